// stand-in for Scape and Run: Parasites' SRPConfigSystems: the evolution phase settings the add-on reads
package com.dhanantry.scapeandrunparasites.util.config;

public class SRPConfigSystems {
    // "dimension;phase;points"
    public static String[] evolutionDimStart = {"0;0;0", "-1;0;0"};

    public static String phaseWarningZero = "The parasites stir: evolution phase 0.";
    public static String phaseWarningOne = "The parasites evolve: phase 1.";
    public static String phaseWarningTwo = "The parasites evolve: phase 2.";
    public static String phaseWarningThree = "The parasites evolve: phase 3.";
    public static String phaseWarningFour = "The parasites evolve: phase 4.";
    public static String phaseWarningFive = "The parasites evolve: phase 5.";
    public static String phaseWarningSix = "The parasites evolve: phase 6.";
    public static String phaseWarningSeven = "The parasites evolve: phase 7.";
    public static String phaseWarningEight = "The parasites evolve: phase 8.";
    public static String phaseWarningNine = "The parasites evolve: phase 9.";
    public static String phaseWarningTen = "The parasites evolve: phase 10.";

    public static int phaseKillsOne = 100;
    public static int phaseKillsTwo = 500;
    public static int phaseKillsThree = 1000;
    public static int phaseKillsFour = 2000;
    public static int phaseKillsFive = 4000;
    public static int phaseKillsSix = 8000;
    public static int phaseKillsSeven = 16000;
    public static int phaseKillsEight = 32000;
    public static int phaseKillsNine = 64000;
    public static int phaseKillsTen = 128000;
}
