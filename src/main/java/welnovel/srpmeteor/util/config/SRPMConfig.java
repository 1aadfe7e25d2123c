/*
 * Holds the mod's tunable settings as public static fields with built-in defaults, and loads them
 * from a Forge configuration file. registerConfig must run first: it creates an "srpmeteor" folder
 * under the mod config directory and passes the cfg file to init. init reads every setting by
 * category, replacing each field with the stored value or, if the entry is absent, its default,
 * then saves the file. Until init runs, every field keeps the default written at its declaration.
 */
package welnovel.srpmeteor.util.config;

import welnovel.srpmeteor.Main;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class SRPMConfig {

    /**
     * The Forge Configuration built by init; it stays assigned after init returns, so later code
     * can read or save through it.
     */
    public static Configuration config;
    /**
     * Help text appended to the lootTableListMeteorite comment in the file; the leading number
     * before the first comma is the random range, and each later comma-separated group of five
     * fields is one drop.
     */
    private static final String lootTableXp = "Ex. \"100,100;minecraft:iron_ingot;0;6;2,..\"\n" +
            " \"100\" - lootTableMaxRandomMeteorite\n" +
            " \"100;minecraft:iron_ingot;0;6;2\" --\n" +
            "  \"100\" - is the chance to drop(0-100%),\n" +
            "  \"minecraft:iron_ingot\" - is the item,\n" +
            "  \"0\" - is the meta of items,\n" +
            "  \"6\" - is the max number of items,\n" +
            "  \"2\" - is the min number of items.\n" +
            " \"..\" - repeat the previous step if necessary(100;minecraft:iron_ingot;0;6;2).\n" +
            "";

    /**
     * Help text for listSpawnMinionsMeteor entries, four semicolon-separated fields: chance,
     * entity id, max count, min count.
     */
    private static final String minionsXp = "Ex. \"100;minecraft:zombie;5;1\"" + " Where:  \n" +
            " \"100\" it's a chance to create an entity (100%), \n" +
            " \"minecraft:zombie\" is the entity, \n" +
            " \"5\" is the maximum number of entities, \n" +
            " \"1\" is a minimum number of entities  \n";

    /**
     * Help text for minionEffectMeteor entries, seven fields; durations are in ticks at 20 per
     * second, so 1000 ticks is 50 seconds.
     */
    private static final String effectXp = "Ex. \"100;minecraft:speed;5;1;1000;500;true\"" + " Where:  \n" +
            " \"100\" it's a chance to apply an effect (100%), \n" +
            " \"minecraft:speed\" is the effect, \n" +
            " \"5\" is the maximum level effect, \n" +
            " \"1\" is a minimum level effect, \n" +
            " \"1000\" Applies the effect of the potion for a maximum of 1000 ticks (50 seconds), \n" +
            " \"500\" Applies the effect of the potion for a minimum of 500 ticks (25 seconds), \n" +
            " \"true\" effect particle  \n";

    //MOD SETTINGS
    public static int chanceSpawnMeteoritePerPlayer = 50;
    public static int dayStartChanceMeteor = 1;
    public static int dayChanceStartMeteor = 25;
    public static int timeStartMeteorEvent = 14000;
    public static String messageMeteoriteStart = "§4Meteorite!!!";
    public static String messageMeteoriteEnd = "";
    public static int meteorCap = 5;
    /**
     * These three ints seed the default worldsPhaseEventSet entry when the class loads, giving
     * "0;0;true;true;0;1"; values read later by init do not rebuild that default array.
     */
    public static int phaseEventSet = 0;
    public static int phaseEventSetSound = 1;
    public static int phaseEventSetMessage = 0;
    public static int daySpawnMeteorFinal = 7;
    /**
     * Prefixed with "0;" to form the default worldsStartPhase entry "0;-2;400", built at class
     * load like worldsPhaseEventSet.
     */
    public static String overworldStartPhase = "-2;400";
    public static int idDimensionEvent = 0;
    public static float meteorCapAddPerPlayer = 1.0F;
    public static int radiusSpawnMeteor = 30;
    /**
     * A double, but init reads it through getFloat, so after loading it carries only float
     * precision.
     */
    public static double meteorSpeedXZ = 0.05D;
    // "dim;phase;gain;loss;message phase or -1;sound or -1"
    public static String[] worldsPhaseEventSet = {"0;" + phaseEventSet + ";true;true;" + phaseEventSetMessage + ";" + phaseEventSetSound};
    // SRP's "dim;phase;points"
    public static String[] worldsStartPhase = {"0;" + overworldStartPhase};

    //big meteor
    public static int countBigMeteor = 2;
    /**
     * Radius in blocks around the centre chosen by the following three fields.
     */
    public static int radiusSpawnBigMeteor = 500;
    public static int centerBigMeteorX = 0;
    public static int centerBigMeteorZ = 0;
    /**
     * When true, a random player's position is used as the centre instead of centerBigMeteorX and
     * centerBigMeteorZ.
     */
    public static boolean useRandomPlayerPos = true;
    // 0 - anywhere, 1 - only chunks not generated yet, 2 - only loaded chunks
    public static int logicBigMeteorSpawn = 1;
    /**
     * Float so getFloat can clamp it to 0–9999.
     */
    public static float heightBigMeteorSpawn = 400F;
    public static boolean placeNodeBigMeteor = false;
    public static float maxHardnessBlock = 50F;

    //visual
    public static int countVisualMeteorShower = 100;
    public static float volumePhaseChange = 1.0F;
    public static boolean descriptionMeteorLocator = true;

    //block meteorite
    public static String[] lootTableListMeteorite = {"100,100;minecraft:iron_ingot;0;6;1," +
            "15;minecraft:diamond;0;1;0"};
    /**
     * The leading "100" in the default loot string has the same value as this default.
     */
    public static int lootTableMaxRandomMeteorite = 100;
    public static float meteoriteHealth = 10F;
    public static float meteoriteKnockBackResistance = 10F;
    public static float meteorExplosiveStrength = 5F;


    public static boolean meteorDestroyBlock = true;
    public static boolean meteorSpawnFlame = true;
    public static int meteorChanceSpawnMob = 75;
    public static int meteorChanceMeteoriteBlockPlace = 90;
    /**
     * Each entry is "chance;entity;max;min"; the default entries name entities from the
     * srparasites namespace.
     */
    public static String[] listSpawnMinionsMeteor = {"90;srparasites:buglin;7;3", "50;srparasites:rupter;4;1"};
    /**
     * Each entry is "chance;effect;maxLevel;minLevel;maxTicks;minTicks;particles", for example 500
     * and 100 ticks give 25 and 5 seconds.
     */
    public static String[] minionEffectMeteor = {"30;minecraft:speed;0;0;500;100;false", "40;minecraft:regeneration;0;0;500;100;false",
            "20;minecraft:resistance;1;0;500;100;false", "10;minecraft:wither;0;0;500;50;false", "10;minecraft:slowness;3;0;500;100;false"};

    /**
     * The two onlyOne flags are read as plain booleans; init gives them no description beyond
     * their own names.
     */
    public static boolean onlyOneMinionFromRollMeteor = false;
    public static boolean onlyOneEffectMinionFromRollMeteor = false;

    /**
     * Read with range 0–10; the two velocity floats below are each clamped to 0–99.
     */
    public static int minionsSpawnDistanceMeteor = 1;
    public static float minionVelocityXZMeteor = 3.0F;
    public static float minionVelocityYMeteor = 2.0F;


    /**
     * Reads every setting in four categories, "Mod Settings", "big meteor", "visual" and "block
     * meteorite", which become the section names in the cfg file. Each getter creates the entry
     * with its default and comment if missing, so a fresh or partial file is filled in on the save
     * at the end.
     */
    public static void init(File file) {
        // Constructing the Configuration reads the file if it already exists; a new file starts
        // empty and takes every default.
        config = new Configuration(file);
        String category;
        category = "Mod Settings";
        config.addCustomCategoryComment(category, "Mod settings");
        // Forge's getInt clamps a stored value into the given min–max range, so a file value of
        // 150 here yields 100.
        chanceSpawnMeteoritePerPlayer = config.getInt("chanceSpawnMeteoritePerPlayer", category, chanceSpawnMeteoritePerPlayer, 0, 100, "chanceSpawnMeteoritePerPlayer");
        dayStartChanceMeteor = config.getInt("dayStartChanceMeteor", category, dayStartChanceMeteor, 1, 999, "A day when there's a chance of a meteor strike.");
        daySpawnMeteorFinal = config.getInt("daySpawnMeteorFinal", category, daySpawnMeteorFinal, 1, 999, "Day 100% of the event starts.");
        dayChanceStartMeteor = config.getInt("dayChanceStartMeteor", category, dayChanceStartMeteor, 0, 100, "Possibility of a meteor strike.");
        timeStartMeteorEvent = config.getInt("timeStartMeteorEvent", category, timeStartMeteorEvent, 0, 20000, "Time in ticks when the meteorite strike event begins.");
        // Strings are taken as written with no range or format check; the comment text states a
        // message shorter than 3 characters turns it off.
        messageMeteoriteStart = config.getString("messageMeteoriteStart", category, messageMeteoriteStart, "messageMeteoriteStart if length < 3 message off.");
        messageMeteoriteEnd = config.getString("messageMeteoriteEnd", category, messageMeteoriteEnd, "messageMeteoriteEnd if length < 3 message off.");
        phaseEventSetSound = config.getInt("phaseEventSetSound", category, phaseEventSetSound, -1, 10, "if -1 - disable phase sound.");
        overworldStartPhase = config.getString("overworldStartPhase", category, overworldStartPhase, "Overworld Start Phase.");
        phaseEventSetMessage = config.getInt("phaseEventSetMessage", category, phaseEventSetMessage, -1, 10, "if -1 - disable phase message.");
        // Range -2 to 10, one below the -1 the phase sound and message settings use to switch off.
        phaseEventSet = config.getInt("phaseEventSet", category, phaseEventSet, -2, 10, "After the meteorite strike, set the phase on the.");
        idDimensionEvent = config.getInt("idDimensionEvent", category, idDimensionEvent, -999, 999, "The dimension of the meteorite strike event.");
        meteorCapAddPerPlayer = config.getFloat("meteorCapAddPerPlayer", category, meteorCapAddPerPlayer, 0, 999, "Meteorites added to meteorCap per player online.");
        radiusSpawnMeteor = config.getInt("radiusSpawnMeteor", category, radiusSpawnMeteor, 1, 999, "Radius around the player in which meteorites fall.");
        // The double default is narrowed to float for getFloat and the float result widened back,
        // so 0.05 is stored as float 0.05.
        meteorSpeedXZ = config.getFloat("meteorSpeedXZ", category, (float) meteorSpeedXZ, 0, 99, "Speed added each tick to a falling meteorite along Z.");
        // String lists are returned as stored with no validation of the
        // "dim;phase;gain;loss;message;sound" layout; malformed entries pass through unchanged.
        worldsPhaseEventSet = config.getStringList("worldsPhaseEventSet", category, worldsPhaseEventSet, "After the meteorite strike, set the phase: \"dim;phase;gain(Boolean);loss(Boolean);message phase or -1;sound or -1\".");
        worldsStartPhase = config.getStringList("worldsStartPhase", category, worldsStartPhase, "Start phase of the dimensions, merged into SRP's evolutionDimStart: \"dim;phase;points\".");

        //big meteor
        category = "big meteor";
        config.addCustomCategoryComment(category, category + " settings");
        countBigMeteor = config.getInt("countBigMeteor", category, countBigMeteor, 0, 99, "Number of big meteors (impact zones) per meteorite strike.");
        radiusSpawnBigMeteor = config.getInt("radiusSpawnBigMeteor", category, radiusSpawnBigMeteor, 0, 99999, "Radius around the center in which big meteors fall.");
        centerBigMeteorX = config.getInt("centerBigMeteorX", category, centerBigMeteorX, -999999, 999999, "Center X of the big meteors.");
        centerBigMeteorZ = config.getInt("centerBigMeteorZ", category, centerBigMeteorZ, -999999, 999999, "Center Z of the big meteors.");
        useRandomPlayerPos = config.getBoolean("useRandomPlayerPos", category, useRandomPlayerPos, "Center the big meteors on a random player instead.");
        // Clamped to 0–2, the three spawn modes listed in the comment, so any other number falls
        // back to the nearest end.
        logicBigMeteorSpawn = config.getInt("logicBigMeteorSpawn", category, logicBigMeteorSpawn, 0, 2, "0 - anywhere, 1 - only chunks not generated yet, 2 - only loaded chunks.");
        heightBigMeteorSpawn = config.getFloat("heightBigMeteorSpawn", category, heightBigMeteorSpawn, 0, 9999, "Height from which a big meteor falls (visual).");
        placeNodeBigMeteor = config.getBoolean("placeNodeBigMeteor", category, placeNodeBigMeteor, "Place an SRP node in the impact zone instead of the meteorite core.");
        maxHardnessBlock = config.getFloat("maxHardnessBlock", category, maxHardnessBlock, 0, 99999, "Hardest block an impact zone replaces.");

        //visual
        category = "visual";
        config.addCustomCategoryComment(category, category + " settings");
        countVisualMeteorShower = config.getInt("countVisualMeteorShower", category, countVisualMeteorShower, 0, 9999, "Number of shooting stars in the meteor shower.");
        volumePhaseChange = config.getFloat("volumePhaseChange", category, volumePhaseChange, 0, 10, "Volume of the phase change sound.");
        descriptionMeteorLocator = config.getBoolean("descriptionMeteorLocator", category, descriptionMeteorLocator, "Show the target of the meteor locator in its tooltip.");


        //block meteorite
        category = "block meteorite";
        config.addCustomCategoryComment(category, category + " settings");
        // Up to 99999, so loot chances in the list can be weighed against a range larger than 100.
        lootTableMaxRandomMeteorite = config.getInt("lootTableMaxRandomMeteorite", category, lootTableMaxRandomMeteorite, 0, 99999, "Max random.");
        // The help text is concatenated after "Loot Table  " so the file shows the format example
        // above the entry.
        lootTableListMeteorite = config.getStringList("lootTableListMeteorite", category, lootTableListMeteorite, "Loot Table  " + lootTableXp);
        meteoriteHealth = config.getFloat("meteoriteHealth", category, meteoriteHealth, 1, 9999, "Meteorite health.");
        meteoriteKnockBackResistance = config.getFloat("meteoriteKnockBackResistance", category, meteoriteKnockBackResistance, 0, 9999, "Meteorite knockBack resistance.");
        meteorExplosiveStrength = config.getFloat("meteorExplosiveStrength", category, meteorExplosiveStrength, 0, 99999, "Meteor explosive strength.");
        meteorDestroyBlock = config.getBoolean("meteorDestroyBlock", category, meteorDestroyBlock, "Destroy Blocks?");
        meteorSpawnFlame = config.getBoolean("meteorSpawnFlame", category, meteorSpawnFlame, "meteorSpawnFlame?");

        // Both chances are clamped to 0–100, treated as percentages.
        meteorChanceSpawnMob = config.getInt("meteorChanceSpawnMob", category, meteorChanceSpawnMob, 0, 100, "Chance of spawning mobs from a meteorite.");
        meteorChanceMeteoriteBlockPlace = config.getInt("meteorChanceMeteoriteBlockPlace", category, meteorChanceMeteoriteBlockPlace, 0, 100, "Chance of place a meteorite block.");
        // The help strings are appended straight after the sentence, so the file comment runs them
        // together.
        listSpawnMinionsMeteor = config.getStringList("listSpawnMinionsMeteor", category, listSpawnMinionsMeteor, "Entities to be generated from the Meteorite Strike." + minionsXp);
        minionEffectMeteor = config.getStringList("minionEffectMeteor", category, minionEffectMeteor, "When creating a minion, apply the effect to the minion." + effectXp);
        onlyOneMinionFromRollMeteor = config.getBoolean("onlyOneMinionFromRollMeteor", category, onlyOneMinionFromRollMeteor, "onlyOneMinionFromRollMeteor");
        onlyOneEffectMinionFromRollMeteor = config.getBoolean("onlyOneEffectMinionFromRollMeteor", category, onlyOneEffectMinionFromRollMeteor, "onlyOneEffectMinionFromRollMeteor");

        minionsSpawnDistanceMeteor = config.getInt("minionsSpawnDistanceMeteor", category, minionsSpawnDistanceMeteor, 0, 10, "minionsSpawnDistanceMeteor");
        minionVelocityXZMeteor = config.getFloat("minionVelocityXZMeteor", category, minionVelocityXZMeteor, 0, 99, "minionVelocityXZMeteor");
        minionVelocityYMeteor = config.getFloat("minionVelocityYMeteor", category, minionVelocityYMeteor, 0, 99, "minionVelocityYMeteor");

        // Writing the file back records any entries and comments that were missing, so the user
        // sees every setting after the first launch.
        config.save();
    }


    /**
     * Meant for pre-initialisation: it sets Main.config to the mod's config folder, creates that
     * folder, then loads SRPMeteorConfig.cfg inside it.
     */
    public static void registerConfig(FMLPreInitializationEvent event) {
        // Concatenating the File with "/" uses its path string, giving "<config dir>/srpmeteor".
        Main.config = new File(event.getModConfigurationDirectory() + "/" + "srpmeteor");
        // Creates the folder and any missing parents; the boolean result is ignored, so an
        // existing folder causes no error here.
        Main.config.mkdirs();
        init(new File(Main.config.getPath(), "SRPMeteorConfig.cfg"));

    }
}
