/*
 * Registers 24 event listeners with Bukkit and provides a string decoder keyed by the code that
 * calls it. Each registration names bedwars2_7() as the owning plugin, so that instance must exist
 * before registerAll runs. bedwars2 applies XOR masks and a key, so calling it again from the same
 * method and class on its output returns the input.
 */
package net.quadavan.bedwars._30;

import net.quadavan.bedwars._10.EntityListener;
import net.quadavan.bedwars._30._40.HungerListener;
import net.quadavan.bedwars._30._40.bedwarsb;
import net.quadavan.bedwars._30._40.CraftItemListener;
import net.quadavan.bedwars._30._40.CreatureListener;
import net.quadavan.bedwars._30._40.ItemDespawnListener;
import net.quadavan.bedwars._30._40.bedwarsja;
import net.quadavan.bedwars._30._40.MotdListener;
import net.quadavan.bedwars._30._40.PotionListener;
import net.quadavan.bedwars._30._40.SpectatorMoveListener;
import net.quadavan.bedwars._30._40.bedwarsl;
import net.quadavan.bedwars._30._40.bedwarso;
import net.quadavan.bedwars._30._40.bedwarsq;
import net.quadavan.bedwars._30._40.BlockSpreadListener;
import net.quadavan.bedwars._30._40.bedwarsra;
import net.quadavan.bedwars._30._40.DropPickupListener;
import net.quadavan.bedwars._30._40.EntityTargetListener;
import net.quadavan.bedwars._30._40.bedwarsta;
import net.quadavan.bedwars._30._40.EnderPearlListener;
import net.quadavan.bedwars._30._40.bedwarsv;
import net.quadavan.bedwars._30._40.InventoryListener;
import net.quadavan.bedwars._41.ItemListener;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class bedwarsz {
    public static void registerAll() {
        PluginManager pm = Bukkit.getPluginManager();
        // Bukkit calls listeners of equal priority for the same event in the order they are
        // registered here.
        pm.registerEvents(new bedwarsra(), bedwarsu.bedwars2_7());
        pm.registerEvents(new bedwarso(), bedwarsu.bedwars2_7());
        pm.registerEvents(new bedwarsv(), bedwarsu.bedwars2_7());
        pm.registerEvents(new bedwarsja(), bedwarsu.bedwars2_7());
        pm.registerEvents(new bedwarsb(), bedwarsu.bedwars2_7());
        pm.registerEvents(new bedwarsl(), bedwarsu.bedwars2_7());
        pm.registerEvents(new InventoryListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new SpectatorMoveListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new HungerListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new CreatureListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new DropPickupListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new bedwarsta(), bedwarsu.bedwars2_7());
        // This listener is written out in full because the imported bedwarsu is a different class,
        // the one that supplies the owning plugin.
        pm.registerEvents(new net.quadavan.bedwars._30._40.bedwarsu(), bedwarsu.bedwars2_7());
        pm.registerEvents(new ItemListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new EntityListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new MotdListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new EnderPearlListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new PotionListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new EntityTargetListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new bedwarsq(), bedwarsu.bedwars2_7());
        pm.registerEvents(new ItemDespawnListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new BlockSpreadListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new CraftItemListener(), bedwarsu.bedwars2_7());
        pm.registerEvents(new net.quadavan.bedwars._40.Hologram(null, null), bedwarsu.bedwars2_7());
    }

    /**
     * Permet de crypter et décrypter des messages
     *
     * @param message Message à crypter
     * @return Message crypté
     */
    public static String bedwars2(String message) {
        // Index 1 of a fresh stack trace is the method that called bedwars2, so moving a call into
        // another method or class changes its result.
        StackTraceElement o = new RuntimeException().getStackTrace()[1];
        // Inserting the method name at position 0 puts it before the class name, so a method run
        // in class a.B gives the key runa.B.
        String classeEtMethodeAppelante = new StringBuffer(o.getClassName()).insert(0, o.getMethodName()).toString();
        int saltId = classeEtMethodeAppelante.length() - 1;

        int enterBoucleInit = saltId;
        char[] dec = new char[message.length()];

        int xorr = (5 << 4) ^ ((2 << 2) ^ 1);
        int Xorr = (4 << 4) ^ 5 << 1;

        // Characters are taken in pairs from the end: the higher index uses Xorr, the lower xorr,
        // and both use the same key character before the key index moves back one. For a
        // five-character message, indices 4 and 3 use the key's last character, indices 2 and 1
        // the one before it, and index 0 alone uses the third from last before the loop breaks.
        for (int enter = message.length() - 1; enter >= 0; enter--) {
            dec[enter] = (char) (Xorr ^ (message.charAt(enter) ^ classeEtMethodeAppelante.charAt(saltId)));
            enter--;
            if (enter < 0) break;
            dec[enter] = (char) (xorr ^ (message.charAt(enter) ^ classeEtMethodeAppelante.charAt(saltId)));

            saltId--;
            // When the key runs out it wraps to its last character, so messages longer than twice
            // the key length reuse it.
            if (saltId < 0) {
                saltId = enterBoucleInit;
            }
        }
        // An empty message gives an empty string without the key being read.
        return new String(dec);
    }
}
