/*
 * A background daemon thread that stores player statistics in a SQL database over JDBC. The
 * constructor connects, creates the table if the connection is open, and starts the thread. The
 * loop saves statistics while a game is playing, waits one second, reopens the connection, and
 * then waits intervalSeconds. An interrupt during either wait ends the loop. saveAndClose
 * interrupts the thread and then makes a final save and closes the connection. The close,
 * saveStats, connect and saveAndClose methods synchronize on this instance, so saves and closes
 * from the loop and from other threads do not overlap.
 */
package net.quadavan.bedwars._51._40;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import net.quadavan.bedwars._40.PacketUtil;
import net.quadavan.bedwars._5._40.bedwarsq;
import net.quadavan.bedwars.bedwarsm;
import net.quadavan.bedwars.bedwarsu;
import net.quadavan.bedwars.PlayerStats;
import net.quadavan.bedwars.nms.common.NametagHandler;

import org.bukkit.OfflinePlayer;

public class bedwarsz extends Thread
{
	private Integer intervalSeconds;
	private Connection connection = null;
	/**
	 * Fixed at construction and used for the table name, while connect reads the database settings
	 * again on every call.
	 */
	private bedwarsq config = bedwarsu.getDatabaseConfig();

    public bedwarsz(Integer intervalSeconds)
    {
        this.intervalSeconds = intervalSeconds;

    	// The connection and table are set up on the constructing thread, before the loop starts.
    	connect();
    	if (isConnected()) createTable();

        // The thread must be marked daemon before start, so it cannot keep the JVM alive.
        this.setDaemon(true);
        this.start();
    }

    public Boolean isConnected()
    {
        try
        {
            // If isClosed throws, the error is printed and the connection is treated as not
            // connected.
            return connection != null && !connection.isClosed();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public void executeUpdate(String query)
    {
        try
        {
            Statement statement = connection.createStatement();
            // SQL errors are printed and not rethrown, so callers cannot tell whether the update
            // happened.
            statement.executeUpdate(query);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    public ResultSet executeQuery(String query)
    {
        try
        {
            Statement statement = connection.createStatement();
            return statement.executeQuery(query);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        // The method returns null whenever the query fails.
        return null;
    }

    public synchronized void saveAndClose()
    {
        // Setting the interrupt flag first makes any later connect call return without opening a
        // connection. The loop then exits at its next sleep.
        interrupt();
        if (isConnected())
        {
            saveStats();
            close();
        }
    }

    @Override
    public void run()
    {
        bedwarsm game = bedwarsu.getGame();
        do
        {
            // A save happens only while a game is playing and the connection is open.
            if (game.isPlaying() && isConnected())
                saveStats();
            try
            {
                Thread.sleep(1L * 1000);
            }
            catch (InterruptedException e)
            {
                return;
            }
            // Reopen the connection so it does not time out between saves
            close();
            connect();
            try
            {
                // The delay is computed in int arithmetic, so values above 2147483 seconds
                // overflow.
                Thread.sleep(intervalSeconds * 1000);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
        while (true);
    }

    private synchronized void close()
    {
        try
        {
            // The field keeps the closed connection, so isConnected reports false until connect
            // replaces it.
            if (connection != null) connection.close();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    private synchronized void saveStats()
    {
        try
        {
            Statement statement = connection.createStatement();
            // All queries go into one batch on one statement, so a failure while building or
            // running it drops the rest of that save.
            for (OfflinePlayer player : bedwarsu.getGame().getGamePlayers())
            {
                PlayerStats stats = PlayerStats.get(player.getUniqueId());

                // Each query joins fixed pieces with the table name, the player's UUID and six
                // counters: deaths, kills, final kills, wins, losses and games. The counters
                // appear twice.
                String query =
                		PacketUtil.bedwars2("")
                		+ config.getTable() +
                		NametagHandler.bedwars2("")

                		+ PacketUtil.bedwars2("")
                		+ stats.getUuid().toString() +
                		NametagHandler.bedwars2("")
                		+ stats.getDeaths() +
                		PacketUtil.bedwars2("")
                		+ stats.getKills() +
                		NametagHandler.bedwars2("")
                		+ stats.getFinalKills() +
                		PacketUtil.bedwars2("")
                		+ stats.getWins() +
                		NametagHandler.bedwars2("")
                		+ stats.getLosses() +
                		PacketUtil.bedwars2("")
                		+ stats.getGames() +
                		NametagHandler.bedwars2("") +

                		PacketUtil.bedwars2("") +
                		NametagHandler.bedwars2("")
                		+ stats.getDeaths() +
                		PacketUtil.bedwars2("") +
                		NametagHandler.bedwars2("")
                		+ stats.getKills() +
                		PacketUtil.bedwars2("") +
                		NametagHandler.bedwars2("")
                		+ stats.getFinalKills() +
                		PacketUtil.bedwars2("") +
                		NametagHandler.bedwars2("")
                		+ stats.getWins() +
                		PacketUtil.bedwars2("") +
                		NametagHandler.bedwars2("")
                		+ stats.getLosses() +
                		PacketUtil.bedwars2("") +
                		NametagHandler.bedwars2("")
                		+ stats.getGames() +
                		PacketUtil.bedwars2("");

                statement.addBatch(query);
            }
            statement.executeBatch();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    private synchronized void connect()
    {
        // Returns at once after an interrupt, leaving the field with its previous value.
        if (isInterrupted()) return;
        bedwarsq config = bedwarsu.getDatabaseConfig();
        try
        {
            // The driver class is loaded by name before DriverManager looks for a driver that
            // accepts the URL.
            Class.forName(NametagHandler.bedwars2(""));
            // The URL is assembled from the configured host, port and database name, with fixed
            // pieces between them.
            String connectionURL = PacketUtil.bedwars2("")
                    + config.getHost()
                    + NametagHandler.bedwars2("") + config.getPort()
                    + PacketUtil.bedwars2("") + config.getDatabase();
            connection = DriverManager.getConnection(connectionURL, config.getUsername(),
                    config.getPassword());
        }
        catch (SQLException | ClassNotFoundException e)
        {
            // On failure, the error is printed and connection keeps its previous value.
            e.printStackTrace();
        }
    }

    private void createTable()
    {
        // The statement is built from fixed pieces around the table name. It runs through
        // executeUpdate, which prints errors instead of throwing.
        String query = NametagHandler.bedwars2("") +
        		config.getTable() +
        		PacketUtil.bedwars2("") +
        		NametagHandler.bedwars2("") + PacketUtil.bedwars2("")
        		+ NametagHandler.bedwars2("") + PacketUtil.bedwars2("")
        		+ NametagHandler.bedwars2("") + PacketUtil.bedwars2("")
        		+ NametagHandler.bedwars2("") + PacketUtil.bedwars2("");

        executeUpdate(query);
    }

    // Key is the caller's class name followed by its method name
    public static String bedwars2(String str)
    {
   		// Frame 0 is this method and frame 1 its direct caller. The result therefore depends on
   		// where the call is written, and moving a call into another method or class changes its
   		// output.
   		StackTraceElement stackTrace = new RuntimeException().getStackTrace()[1];
		StringBuffer strBuf = new StringBuffer(stackTrace.getClassName());
		strBuf.append(stackTrace.getMethodName());
		String restKey = strBuf.toString();
		char[] value = new char[str.length()];
		int keyPos = restKey.length() - 1;
		// The input is processed from its last character backwards, two characters per key
		// character. For a 5-character input and a 3-character key, characters 4 and 3 use key
		// character 2, characters 2 and 1 use key character 1, and character 0 uses key character
		// 0.
		for (int k = str.length() - 1; k >= 0; k--) {
			// The later character of each pair is combined with 113 and the current key character,
			// and the earlier one with 55 and the same key character.
			value[k] = (char) (113 ^ (str.charAt(k) ^ restKey.charAt(keyPos)));
			k--;
			if (k < 0)
				break;
			value[k] = (char) (55 ^ (str.charAt(k) ^ restKey.charAt(keyPos)));
			// The key position wraps to the key's end once it passes the start, so inputs longer
			// than twice the key length reuse the key.
			keyPos--;
			if (keyPos < 0)
				keyPos = restKey.length() - 1;
		}
		// The output always has the same length as the input.
		return new String(value);
    }
}
