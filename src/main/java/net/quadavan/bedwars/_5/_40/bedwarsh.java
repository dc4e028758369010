/*
 * Message config that loads every player-facing string and two line lists into fields and serves
 * them through getters. It passes ConfigOwner.bedwarsk and a name from the imported
 * bedwarsz.bedwars2 to the base constructor. bedwars2_3 reads all values from the inherited config
 * through getColoredString and getColoredList, with keys supplied alternately by
 * NametagHandler.bedwars2 and bedwarsz.bedwars2. Until the first load every getter returns null,
 * except getStatsLines, which returns an empty list.
 */
package net.quadavan.bedwars._5._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._51._40.bedwarsz;
import net.quadavan.bedwars.nms.common.NametagHandler;

/**
 * In this file bedwarsz means the imported _51._40 class, so the superclass, the _5 config base
 * with the same simple name, is written out in full.
 */
public class bedwarsh extends net.quadavan.bedwars._5.bedwarsz {

    private String ironGolemItemName;
    private String bedDestroyedSubtitle;
    private String purchaseMessage;
    private String statsUsageMessage;
    private String bedDestroyedTitle;
    private String bedDestroyedMessage;
    private String silverfishName;
    private String nextUpgradeText;
    private String rejoinMessage;
    private String teamSelectorName;
    private String spectatorMessage;
    private String teamSelectorTitle;
    private String spectatorTooFarMessage;
    private String generatorHologramLine3;
    private String lobbyQuitMessage;
    private String gameRunningKickMessage;
    private String notEnoughCurrencyLore;
    private String teamJoinMessage;
    private String teamLeaveMessage;
    private String trapTitle;
    private String lobbySubtitle;
    private String trapSubtitle;
    private String playerNotFoundMessage;
    private String serverFullMessage;
    private String inGameMotd;
    private String finalKillSuffix;
    private String shopTitle;
    private String bedDestroyedHologram;
    private String teamWinMessage;
    private String endedMotd;
    private String lobbyJoinMessage;
    private String generatorUpgradeMessage;
    private String bedMarkerName;
    private String deathMessage;
    private String generatorHologramLine2;
    /**
     * statsLines starts as an empty list while startLines starts as null, so before loading only
     * getStatsLines can be iterated without a null check.
     */
    private List<String> statsLines = new ArrayList<>();
    private String countdownMessage;
    private String leaveItemName;
    private String bedRemovalText;
    private String gameQuitMessage;
    private String countdownCancelledMessage;
    private String waitingMotd;
    private String ironGolemName;
    private String setupIncompleteMessage;
    private String resettingMotd;
    private String topStatsHeader;
    private String playerWinMessage;
    private String killMessage;
    private String ownBedMessage;
    private String respawnCountdown;
    private String gameEndedKickMessage;
    private String generatorHologramLine1;
    private String categoryTitle;
    private String s53;
    private String prefix;
    private List<String> startLines;

    /**
     * Each getter returns the value stored by the most recent bedwars2_3 call, with no fallback
     * and no copy.
     */
    public String getTeamSelectorTitle() {
        return teamSelectorTitle;
    }

    public String getTeamJoinMessage() {
        return teamJoinMessage;
    }

    public String getPlayerNotFoundMessage() {
        return playerNotFoundMessage;
    }

    /**
     * MotdListener reads this getter and the in-game, ended and waiting MOTD getters on every
     * server-list ping, so a reload changes the MOTD at the next ping.
     */
    public String getResettingMotd() {
        return resettingMotd;
    }

    public String getGameEndedKickMessage() {
        return gameEndedKickMessage;
    }

    public String getBedDestroyedMessage() {
        return bedDestroyedMessage;
    }

    public String getIronGolemItemName() {
        return ironGolemItemName;
    }

    public String getTeamWinMessage() {
        return teamWinMessage;
    }

    public String getLobbySubtitle() {
        return lobbySubtitle;
    }

    public String getPlayerWinMessage() {
        return playerWinMessage;
    }

    public String getTrapTitle() {
        return trapTitle;
    }

    public String getBedDestroyedSubtitle() {
        return bedDestroyedSubtitle;
    }

    public String getBedDestroyedHologram() {
        return bedDestroyedHologram;
    }

    public String getSpectatorMessage() {
        return spectatorMessage;
    }

    public String getSilverfishName() {
        return silverfishName;
    }

    public String getLobbyQuitMessage() {
        return lobbyQuitMessage;
    }

    public String getCountdownCancelledMessage() {
        return countdownCancelledMessage;
    }

    public String getTeamLeaveMessage() {
        return teamLeaveMessage;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes what later callers see
     * until the next reload replaces it.
     */
    public List<String> getStartLines() {
        return startLines;
    }

    public String getTeamSelectorName() {
        return teamSelectorName;
    }

    public String getGeneratorHologramLine1() {
        return generatorHologramLine1;
    }

    public String getNotEnoughCurrencyLore() {
        return notEnoughCurrencyLore;
    }

    public String getSetupIncompleteMessage() {
        return setupIncompleteMessage;
    }

    public String getServerFullMessage() {
        return serverFullMessage;
    }

    public String getIronGolemName() {
        return ironGolemName;
    }

    public String getLeaveItemName() {
        return leaveItemName;
    }

    public String getS53() {
        return s53;
    }

    /**
     * SpectatorMoveListener reads this message each time it pulls a spectator back.
     */
    public String getSpectatorTooFarMessage() {
        return spectatorTooFarMessage;
    }

    public String getGeneratorHologramLine3() {
        return generatorHologramLine3;
    }

    public String getRejoinMessage() {
        return rejoinMessage;
    }

    public String getGameRunningKickMessage() {
        return gameRunningKickMessage;
    }

    public String getNextUpgradeText() {
        return nextUpgradeText;
    }

    public String getCountdownMessage() {
        return countdownMessage;
    }

    public String getInGameMotd() {
        return inGameMotd;
    }

    public String getBedDestroyedTitle() {
        return bedDestroyedTitle;
    }

    public String getLobbyJoinMessage() {
        return lobbyJoinMessage;
    }

    public String getTopStatsHeader() {
        return topStatsHeader;
    }

    public String getOwnBedMessage() {
        return ownBedMessage;
    }

    public String getGameQuitMessage() {
        return gameQuitMessage;
    }

    public String getEndedMotd() {
        return endedMotd;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getWaitingMotd() {
        return waitingMotd;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public List<String> getStatsLines() {
        return statsLines;
    }

    public String getStatsUsageMessage() {
        return statsUsageMessage;
    }

    public String getKillMessage() {
        return killMessage;
    }

    public String getBedMarkerName() {
        return bedMarkerName;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getPurchaseMessage() {
        return purchaseMessage;
    }

    public String getTrapSubtitle() {
        return trapSubtitle;
    }

    public String getGeneratorUpgradeMessage() {
        return generatorUpgradeMessage;
    }

    public String getRespawnCountdown() {
        return respawnCountdown;
    }

    public String getGeneratorHologramLine2() {
        return generatorHologramLine2;
    }

    public String getFinalKillSuffix() {
        return finalKillSuffix;
    }

    public String getBedRemovalText() {
        return bedRemovalText;
    }

    public String getDeathMessage() {
        return deathMessage;
    }

    /**
     * Empty override that does nothing when called.
     */
    @Override
    public void bedwarsJ() {
    }

    public bedwarsh() {
        super(ConfigOwner.bedwarsk, bedwarsz.bedwars2(""));
    }

    /**
     * All 56 fields are reassigned on each call, so no value from an earlier load survives a
     * reload. A new message needs a field, a getter and an assignment here; without the assignment
     * its getter keeps returning null.
     */
    @Override
    public void bedwars2_3() {
        prefix = getColoredString(NametagHandler.bedwars2(""));
        killMessage = getColoredString(bedwarsz.bedwars2(""));
        spectatorMessage = getColoredString(NametagHandler.bedwars2(""));
        deathMessage = getColoredString(bedwarsz.bedwars2(""));
        bedMarkerName = getColoredString(NametagHandler.bedwars2(""));
        teamSelectorName = getColoredString(bedwarsz.bedwars2(""));
        gameQuitMessage = getColoredString(NametagHandler.bedwars2(""));
        purchaseMessage = getColoredString(bedwarsz.bedwars2(""));
        bedRemovalText = getColoredString(NametagHandler.bedwars2(""));
        leaveItemName = getColoredString(bedwarsz.bedwars2(""));
        // statsLines and startLines are the only list values and are read with getColoredList.
        statsLines = getColoredList(NametagHandler.bedwars2(""));
        bedDestroyedMessage = getColoredString(bedwarsz.bedwars2(""));
        bedDestroyedTitle = getColoredString(NametagHandler.bedwars2(""));
        statsUsageMessage = getColoredString(bedwarsz.bedwars2(""));
        teamJoinMessage = getColoredString(NametagHandler.bedwars2(""));
        bedDestroyedHologram = getColoredString(bedwarsz.bedwars2(""));
        inGameMotd = getColoredString(NametagHandler.bedwars2(""));
        generatorHologramLine3 = getColoredString(bedwarsz.bedwars2(""));
        lobbySubtitle = getColoredString(NametagHandler.bedwars2(""));
        nextUpgradeText = getColoredString(bedwarsz.bedwars2(""));
        playerNotFoundMessage = getColoredString(NametagHandler.bedwars2(""));
        waitingMotd = getColoredString(bedwarsz.bedwars2(""));
        countdownMessage = getColoredString(NametagHandler.bedwars2(""));
        rejoinMessage = getColoredString(bedwarsz.bedwars2(""));
        resettingMotd = getColoredString(NametagHandler.bedwars2(""));
        ironGolemName = getColoredString(bedwarsz.bedwars2(""));
        notEnoughCurrencyLore = getColoredString(NametagHandler.bedwars2(""));
        spectatorTooFarMessage = getColoredString(bedwarsz.bedwars2(""));
        playerWinMessage = getColoredString(NametagHandler.bedwars2(""));
        gameEndedKickMessage = getColoredString(bedwarsz.bedwars2(""));
        shopTitle = getColoredString(NametagHandler.bedwars2(""));
        lobbyJoinMessage = getColoredString(bedwarsz.bedwars2(""));
        finalKillSuffix = getColoredString(NametagHandler.bedwars2(""));
        gameRunningKickMessage = getColoredString(bedwarsz.bedwars2(""));
        endedMotd = getColoredString(NametagHandler.bedwars2(""));
        ownBedMessage = getColoredString(bedwarsz.bedwars2(""));
        generatorHologramLine1 = getColoredString(NametagHandler.bedwars2(""));
        countdownCancelledMessage = getColoredString(bedwarsz.bedwars2(""));
        // s53 is loaded like the other strings and can be read only through getS53.
        s53 = getColoredString(NametagHandler.bedwars2(""));
        trapSubtitle = getColoredString(bedwarsz.bedwars2(""));
        startLines = getColoredList(NametagHandler.bedwars2(""));
        categoryTitle = getColoredString(bedwarsz.bedwars2(""));
        serverFullMessage = getColoredString(NametagHandler.bedwars2(""));
        ironGolemItemName = getColoredString(bedwarsz.bedwars2(""));
        setupIncompleteMessage = getColoredString(NametagHandler.bedwars2(""));
        teamSelectorTitle = getColoredString(bedwarsz.bedwars2(""));
        bedDestroyedSubtitle = getColoredString(NametagHandler.bedwars2(""));
        teamWinMessage = getColoredString(bedwarsz.bedwars2(""));
        silverfishName = getColoredString(NametagHandler.bedwars2(""));
        topStatsHeader = getColoredString(bedwarsz.bedwars2(""));
        generatorUpgradeMessage = getColoredString(NametagHandler.bedwars2(""));
        trapTitle = getColoredString(bedwarsz.bedwars2(""));
        teamLeaveMessage = getColoredString(NametagHandler.bedwars2(""));
        respawnCountdown = getColoredString(bedwarsz.bedwars2(""));
        lobbyQuitMessage = getColoredString(NametagHandler.bedwars2(""));
        generatorHologramLine2 = getColoredString(bedwarsz.bedwars2(""));
    }
}
