package welnovel.srpmeteor.util;

import java.util.Random;

public class MeteoriteUtils {

    protected static final Random random = new Random();
    public boolean active;
    public boolean activeTip = false;
    public boolean activeTail = false;
    public int tailTimeFrame = 0;
    public int color;
    public int lifeTime;
    public float scaleOffset;
    public float size;
    public float tailTransparent = 0.0F;
    public float speed;
    public float positionX;
    public float positionY;
    public float positionZ;

    public MeteoriteUtils(boolean isActive, float sizeValue, float speedValue, float startPosX, float startPosY, float startPosZ){
        this.active = isActive;
        this.size = sizeValue;
        this.speed = speedValue;
        this.positionX = -startPosX;
        this.positionY = startPosY;
        this.positionZ = -startPosZ;
        this.scaleOffset = random.nextFloat();
        this.color = random.nextInt(10);
        this.lifeTime = random.nextInt(80)+80;
    }

    public MeteoriteUtils(){
        this(true, random.nextFloat()*3.5F + 1.3F, random.nextFloat()*2.3F + 1.3F, random.nextInt(750)-375,random.nextInt(35) + 60, random.nextInt(2500) + 400);
    }

    public static MeteoriteUtils[] createMatrix(int size){
        MeteoriteUtils[] matrix = new MeteoriteUtils[size];
        for(int i = 0; i < matrix.length; ++i){
            matrix[i] = new MeteoriteUtils();
        }
        return matrix;
    }
}
