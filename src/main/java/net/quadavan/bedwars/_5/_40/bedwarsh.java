package net.quadavan.bedwars._5._40;

import java.util.ArrayList;
import java.util.List;

import net.quadavan.bedwars._51._40.bedwarsz;
import net.quadavan.bedwars.nms.common.NametagHandler;

public class bedwarsh extends net.quadavan.bedwars._5.bedwarsz {

    private String s01;
    private String s02;
    private String s03;
    private String s04;
    private String s05;
    private String s06;
    private String s07;
    private String s08;
    private String s09;
    private String s10;
    private String s11;
    private String s12;
    private String s13;
    private String s14;
    private String s15;
    private String s16;
    private String s17;
    private String s18;
    private String s19;
    private String s20;
    private String s21;
    private String s22;
    private String s23;
    private String s24;
    private String s25;
    private String s26;
    private String s27;
    private String s28;
    private String s29;
    private String s30;
    private String s31;
    private String s32;
    private String s33;
    private String s34;
    private String s35;
    private List<String> l01 = new ArrayList<>();
    private String s36;
    private String s37;
    private String s38;
    private String s39;
    private String s40;
    private String s41;
    private String s42;
    private String s43;
    private String s44;
    private String s45;
    private String s46;
    private String s47;
    private String s48;
    private String s49;
    private String s50;
    private String s51;
    private String s52;
    private String s53;
    private String s54;
    private List<String> l02;

    public String bedwarsN() {
        return s12;
    }

    public String bedwarsT() {
        return s18;
    }

    public String bedwarsY() {
        return s23;
    }

    public String bedwarsu() {
        return s44;
    }

    public String bedwarsea() {
        return s50;
    }

    public String bedwarsF() {
        return s06;
    }

    public String bedwarsA() {
        return s01;
    }

    public String bedwarsf() {
        return s29;
    }

    public String bedwarsW() {
        return s21;
    }

    public String bedwarsw() {
        return s46;
    }

    public String bedwarsV() {
        return s20;
    }

    public String bedwarsB() {
        return s02;
    }

    public String bedwarsd() {
        return s28;
    }

    public String bedwarsM() {
        return s11;
    }

    public String bedwarsH() {
        return s07;
    }

    public String bedwarsQ() {
        return s15;
    }

    public String bedwarsq() {
        return s40;
    }

    public String bedwarsU() {
        return s19;
    }

    public List<String> bedwarsJ_2() {
        return l02;
    }

    public String bedwarsL() {
        return s10;
    }

    public String bedwars2_5() {
        return s51;
    }

    public String bedwarsS() {
        return s17;
    }

    public String bedwarst() {
        return s43;
    }

    public String bedwarsZ() {
        return s24;
    }

    public String bedwarss() {
        return s42;
    }

    public String bedwarsn() {
        return s37;
    }

    public String getS53() {
        return s53;
    }

    public String bedwarsO() {
        return s13;
    }

    public String bedwarsP() {
        return s14;
    }

    public String bedwarsK() {
        return s09;
    }

    public String bedwarsR() {
        return s16;
    }

    public String bedwarsI() {
        return s08;
    }

    public String bedwarsm() {
        return s36;
    }

    public String bedwarsa() {
        return s25;
    }

    public String bedwarsE() {
        return s05;
    }

    public String bedwarsh() {
        return s31;
    }

    public String bedwarsv() {
        return s45;
    }

    public String bedwarsy() {
        return s48;
    }

    public String bedwarsp() {
        return s39;
    }

    public String bedwarsg() {
        return s30;
    }

    public String getS54() {
        return s54;
    }

    public String bedwarsr() {
        return s41;
    }

    public String bedwarsc() {
        return s27;
    }

    public List<String> bedwars2_4() {
        return l01;
    }

    public String bedwarsD() {
        return s04;
    }

    public String bedwarsx() {
        return s47;
    }

    public String bedwarsj() {
        return s33;
    }

    public String bedwarsJ_3() {
        return s52;
    }

    public String bedwarsC() {
        return s03;
    }

    public String bedwarsX() {
        return s22;
    }

    public String bedwarsi() {
        return s32;
    }

    public String bedwarsz() {
        return s49;
    }

    public String bedwarsl() {
        return s35;
    }

    public String bedwarsb() {
        return s26;
    }

    public String bedwarso() {
        return s38;
    }

    public String bedwarsk() {
        return s34;
    }

    @Override
    public void bedwarsJ() {
    }

    public bedwarsh() {
        super(bedwarsf$1.bedwarsk, bedwarsz.bedwars2(""));
    }

    @Override
    public void bedwars2_3() {
        s54 = getColoredString(NametagHandler.bedwars2(""));
        s47 = getColoredString(bedwarsz.bedwars2(""));
        s11 = getColoredString(NametagHandler.bedwars2(""));
        s34 = getColoredString(bedwarsz.bedwars2(""));
        s33 = getColoredString(NametagHandler.bedwars2(""));
        s10 = getColoredString(bedwarsz.bedwars2(""));
        s39 = getColoredString(NametagHandler.bedwars2(""));
        s03 = getColoredString(bedwarsz.bedwars2(""));
        s38 = getColoredString(NametagHandler.bedwars2(""));
        s37 = getColoredString(bedwarsz.bedwars2(""));
        l01 = getColoredList(NametagHandler.bedwars2(""));
        s06 = getColoredString(bedwarsz.bedwars2(""));
        s05 = getColoredString(NametagHandler.bedwars2(""));
        s04 = getColoredString(bedwarsz.bedwars2(""));
        s18 = getColoredString(NametagHandler.bedwars2(""));
        s28 = getColoredString(bedwarsz.bedwars2(""));
        s25 = getColoredString(NametagHandler.bedwars2(""));
        s14 = getColoredString(bedwarsz.bedwars2(""));
        s21 = getColoredString(NametagHandler.bedwars2(""));
        s08 = getColoredString(bedwarsz.bedwars2(""));
        s23 = getColoredString(NametagHandler.bedwars2(""));
        s41 = getColoredString(bedwarsz.bedwars2(""));
        s36 = getColoredString(NametagHandler.bedwars2(""));
        s09 = getColoredString(bedwarsz.bedwars2(""));
        s44 = getColoredString(NametagHandler.bedwars2(""));
        s42 = getColoredString(bedwarsz.bedwars2(""));
        s17 = getColoredString(NametagHandler.bedwars2(""));
        s13 = getColoredString(bedwarsz.bedwars2(""));
        s46 = getColoredString(NametagHandler.bedwars2(""));
        s50 = getColoredString(bedwarsz.bedwars2(""));
        s27 = getColoredString(NametagHandler.bedwars2(""));
        s31 = getColoredString(bedwarsz.bedwars2(""));
        s26 = getColoredString(NametagHandler.bedwars2(""));
        s16 = getColoredString(bedwarsz.bedwars2(""));
        s30 = getColoredString(NametagHandler.bedwars2(""));
        s48 = getColoredString(bedwarsz.bedwars2(""));
        s51 = getColoredString(NametagHandler.bedwars2(""));
        s40 = getColoredString(bedwarsz.bedwars2(""));
        s53 = getColoredString(NametagHandler.bedwars2(""));
        s22 = getColoredString(bedwarsz.bedwars2(""));
        l02 = getColoredList(NametagHandler.bedwars2(""));
        s52 = getColoredString(bedwarsz.bedwars2(""));
        s24 = getColoredString(NametagHandler.bedwars2(""));
        s01 = getColoredString(bedwarsz.bedwars2(""));
        s43 = getColoredString(NametagHandler.bedwars2(""));
        s12 = getColoredString(bedwarsz.bedwars2(""));
        s02 = getColoredString(NametagHandler.bedwars2(""));
        s29 = getColoredString(bedwarsz.bedwars2(""));
        s07 = getColoredString(NametagHandler.bedwars2(""));
        s45 = getColoredString(bedwarsz.bedwars2(""));
        s32 = getColoredString(NametagHandler.bedwars2(""));
        s20 = getColoredString(bedwarsz.bedwars2(""));
        s19 = getColoredString(NametagHandler.bedwars2(""));
        s49 = getColoredString(bedwarsz.bedwars2(""));
        s15 = getColoredString(NametagHandler.bedwars2(""));
        s35 = getColoredString(bedwarsz.bedwars2(""));
    }
}
