/*
 * Runs the lobby countdown as a repeating scheduler task that ticks once per second and starts the
 * game when it reaches zero. startIfReady creates a countdown only when the game is not resetting,
 * can start, no countdown is running and enough players are alive. The constructor schedules
 * itself at once. The static running, paused and countdownText fields are shared state: running
 * blocks a second countdown, and paused keeps the countdown alive when players drop below the
 * minimum.
 */
package net.quadavan.bedwars;

import net.quadavan.bedwars._40.Range;
import net.quadavan.bedwars._40.bedwarsy;
import net.quadavan.bedwars._5._40.bedwarsh;
import net.quadavan.bedwars.nms.NMSHandler;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class GameCountdown extends BukkitRunnable {

    /**
     * Set from the lobby time when the object is built, then lowered by one at the end of each
     * run.
     */
    Integer secondsLeft = bedwarsu.getSettings().getLobbyTime();
    public static Boolean paused = false;
    public static Boolean running = false;
    public static String countdownText = "";

    public static void startIfReady() {
        final bedwarsm game = bedwarsu.getGame();
        final net.quadavan.bedwars._5._40.bedwarsv settings = bedwarsu.getSettings();
        // Checking running stops a second timer from ticking in parallel with the first.
        if (!game.isResetting() && game.canStartGame() && !GameCountdown.running && settings.getMinPlayers() <= game.getAlivePlayers().size()) {
            new GameCountdown();
        }
    }

    @Override
    public void run() {
        final bedwarsm game = bedwarsu.getGame();
        if (this.secondsLeft <= 0) {
            game.startGame();
            GameCountdown.running = false;
            this.cancel();
            return;
        }

        GameCountdown.countdownText = Integer.toString(this.secondsLeft);
        final net.quadavan.bedwars._5._40.bedwarsv settings = bedwarsu.getSettings();
        final bedwarsh messages = bedwarsu.getMessages();

        // Falling below the minimum player count cancels the countdown and resets the time, unless
        // paused is set.
        if (settings.getMinPlayers() > game.getAlivePlayers().size() && !GameCountdown.paused) {
            bedwarsy.sendToAll(bedwarsu.getPrefix() + messages.getCountdownCancelledMessage());
            GameCountdown.running = false;
            this.secondsLeft = settings.getLobbyTime();
            this.cancel();
            return;
        }

        // A full lobby shortens the wait: with a full lobby time of 10, a countdown at 45 jumps
        // straight to 10, while one already at 8 is left alone.
        if ((game.getMaxPlayers().intValue()) <= game.getAlivePlayers().size() && this.secondsLeft > settings.getFullLobbyTime()) {
            this.secondsLeft = settings.getFullLobbyTime();
        }

        // Announces on whole minutes, at 30, and on each of the last five seconds, for example
        // 120, 60, 30, 5, 4, 3, 2, 1. Zero never reaches here because the check above starts the
        // game first.
        if ((this.secondsLeft % 60) == 0 || this.secondsLeft == 30 || this.secondsLeft <= 5) {
            bedwarsy.sendToAll(messages.getCountdownMessage().replace(Range.bedwars2(""), this.secondsLeft + ""));
            bedwarsy.playSoundToAll(((NMSHandler.bedwars2_7()) ? net.quadavan.bedwars._40.PacketUtil.bedwars2("") : Range.bedwars2("")));
        }
        for (final Player player : game.getAlivePlayers()) {
            player.setLevel(this.secondsLeft);
        }

        --this.secondsLeft;
    }

    public GameCountdown() {
        GameCountdown.countdownText = Integer.toString(this.secondsLeft);
        GameCountdown.running = true;
        // No initial delay and a 20-tick period, which is one second at the server's normal 20
        // ticks per second.
        this.runTaskTimer(bedwarsu.bedwars2_7(), 0, 20);
    }

}
