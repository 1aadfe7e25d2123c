/*
 * Keeps meteor event state for a world (event day, event type, an end flag and a list of meteor
 * core locations) as a saved-data entry named "srpmeteor". Callers get it through get, then change
 * it through the mutators, each of which calls func_76185_a afterwards. func_76184_a and
 * func_189551_b read and write the same NBT keys. Lookups and range removal filter by world id, so
 * one list holds locations from several worlds.
 */
package welnovel.srpmeteor.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SaveData {
    public static class ModSaveData extends WorldSavedData {
        private static final String DATA_NAME = "srpmeteor";
        /**
         * Overwritten on every get call, so it holds whichever world's data was fetched last.
         */
        private static ModSaveData instance;

        public ModSaveData() {
            super(DATA_NAME);
        }

        public ModSaveData(String s) {
            super(s);
        }

        /**
         * Looks the entry up by DATA_NAME in the world's MapStorage; if none is stored, a new
         * empty one is registered under that name so later calls find it.
         */
        public static ModSaveData get(World world) {
            MapStorage storage = world.func_175693_T();
            instance = (ModSaveData) storage.func_75742_a(ModSaveData.class, DATA_NAME);
            if (instance == null) {
                instance = new ModSaveData();
                storage.func_75745_a(DATA_NAME, instance);
            }
            return instance;
        }
        /**
         * Public fields: assigning them directly skips the func_76185_a call the setters make.
         */
        public int eventDay = 0;
        public int eventType = 0;
        public boolean eventEnd = false;
        public List<SimpleCoreLocation> meteorStructurePos = new ArrayList<>();

        public void addMeteor(SimpleCoreLocation corePos) {
            meteorStructurePos.add(corePos);
            this.func_76185_a();
        }

        public void clearMeteor() {
            meteorStructurePos = new ArrayList<>();
            this.func_76185_a();
        }

        /**
         * SimpleCoreLocation defines no equals, so only the identical instance is removed;
         * func_76185_a runs even when nothing matched.
         */
        public void removeMeteor(SimpleCoreLocation corePos) {
            meteorStructurePos.remove(corePos);
            this.func_76185_a();
        }

        /**
         * Removes only the first same-world location strictly inside a square of half-width
         * distanceCheck; with posX 100 and distanceCheck 50, x must be 51 to 149. A distanceCheck
         * of zero or less matches nothing.
         */
        public void removeMeteor(int posX, int posZ, int distanceCheck, int worldId) {
            Iterator<SimpleCoreLocation> iter = meteorStructurePos.iterator();
            while (iter.hasNext()) {
                SimpleCoreLocation pos = iter.next();
                if (worldId == pos.worldId) {
                    if (pos.x < posX + distanceCheck && pos.x > posX - distanceCheck && pos.z < posZ + distanceCheck && pos.z > posZ - distanceCheck) {
                        iter.remove();
                        this.func_76185_a();
                        break;
                    }
                }
            }
        }

        /**
         * Returns a copy of the closest same-world location by straight-line distance truncated to
         * int, so offsets of 3 and 4 give 5. Only distances under 2000 count, ties keep the
         * earlier entry, and null means none qualified.
         */
        public SimpleCoreLocation getNearestMeteor(int posX, int posZ, int worldId) {
            SimpleCoreLocation location = null;
            int minDistance = 2000;
            for (SimpleCoreLocation pos : meteorStructurePos) {
                if (pos.worldId == worldId) {
                    int distance = (int) Math.sqrt(Math.pow(pos.x - posX, 2) + Math.pow((pos.z - posZ), 2));
                    if (distance < minDistance) {
                        minDistance = distance;
                        location = new SimpleCoreLocation(pos.x, pos.z, worldId);
                    }
                }
            }
            return location;
        }

        public boolean getEventEnd() {
            return eventEnd;
        }

        public void setEventEnd(boolean end) {
            eventEnd = end;
            this.func_76185_a();
        }

        public int getEventDay() { return eventDay;
        }

        public void setEventDay(int day) {
            eventDay = day;
            this.func_76185_a();
        }

        public int getEventType() { return eventType;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
            this.func_76185_a();
        }

        public void func_76184_a(NBTTagCompound nbt) {
            this.eventDay = nbt.func_74762_e("eventDay");
            // The event type is kept under the key "eventName", the same key func_189551_b writes.
            this.eventType = nbt.func_74762_e("eventName");
            this.eventEnd = nbt.func_74767_n("eventEnd");
            // Cleared first so a reload never appends to old entries; the list is read only when
            // stored as tag type 9 holding compounds of type 10.
            this.meteorStructurePos.clear();
            if (nbt.func_150297_b("meteorStructurePos", 9)) {
                NBTTagList tagList = nbt.func_150295_c("meteorStructurePos", 10);
                for (int i = 0; i < tagList.func_74745_c(); i++) {
                    NBTTagCompound tag = tagList.func_150305_b(i);
                    meteorStructurePos.add(new SimpleCoreLocation(tag.func_74762_e("x"), tag.func_74762_e("z"), tag.func_74762_e("world")));
                }
            }
        }

        public NBTTagCompound func_189551_b(NBTTagCompound compound) {
            compound.func_74768_a("eventDay", this.eventDay);
            compound.func_74768_a("eventName", this.eventType);
            compound.func_74757_a("eventEnd", this.eventEnd);
            NBTTagList tagList = new NBTTagList();
            for (SimpleCoreLocation pos : meteorStructurePos) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("x", pos.x);
                tag.func_74768_a("z", pos.z);
                tag.func_74768_a("world", pos.worldId);
                tagList.func_74742_a(tag);
            }
            compound.func_74782_a("meteorStructurePos", tagList);
            return compound;
        }
    }
}
