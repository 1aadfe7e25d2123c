/*
 * Builds the meteorites for the older shower visual, each one set active when created and placed
 * at random.
 */
package welnovel.srpmeteor.util;

import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.Random;

// The older shower visual's meteorite: a shower meteorite of the event's dimension that can be switched off
public class MeteoriteUtils extends MeteoriteShowerUtils {

    protected static final Random random = new Random();
    public boolean active;

    public MeteoriteUtils(boolean isActive, float sizeValue, float speedValue, float startPosX, float startPosY, float startPosZ){
        super(sizeValue, speedValue, startPosX, startPosY, startPosZ, SRPMConfig.idDimensionEvent);
        this.active = isActive;
    }

    public MeteoriteUtils(){
        // Sizes fall in 1.3 to 4.8, speeds in 1.3 to 3.6, X in -375 to 374, Y in 60 to 94 and Z in
        // 400 to 2899.
        this(true, random.nextFloat()*3.5F + 1.3F, random.nextFloat()*2.3F + 1.3F, random.nextInt(750)-375,random.nextInt(35) + 60, random.nextInt(2500) + 400);
    }

    public static MeteoriteUtils[] createArray(int size){
        // A size of zero gives an empty array, and a negative size throws
        // NegativeArraySizeException.
        MeteoriteUtils[] array = new MeteoriteUtils[size];
        for(int i = 0; i < array.length; ++i){
            array[i] = new MeteoriteUtils();
        }
        return array;
    }
}
