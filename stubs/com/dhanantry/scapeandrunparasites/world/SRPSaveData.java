// stand-in for Scape and Run: Parasites' SRPSaveData: each dimension's evolution phase, points and whether it gains or loses points, seeded from evolutionDimStart
package com.dhanantry.scapeandrunparasites.world;

import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;

import java.util.ArrayList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SRPSaveData extends WorldSavedData {
    private static final String DATA_NAME = "srparasites";

    private ArrayList<Integer> dimEPid = new ArrayList<>();
    private ArrayList<Integer> dimEPtotalKills = new ArrayList<>();
    private ArrayList<Byte> dimEPevolution = new ArrayList<>();
    private ArrayList<Boolean> dimEPcanGainPoints = new ArrayList<>();
    private ArrayList<Boolean> dimEPcanLossPoints = new ArrayList<>();

    public SRPSaveData(String name) {
        super(name);
    }

    public static SRPSaveData get(World world) {
        MapStorage storage = world.func_175693_T();
        SRPSaveData data = (SRPSaveData) storage.func_75742_a(SRPSaveData.class, DATA_NAME);
        if (data == null) {
            data = new SRPSaveData(DATA_NAME);
            // phase -2: the dimension neither gains nor loses points; -1: its points are negated
            for (String entry : SRPConfigSystems.evolutionDimStart) {
                String[] parts = entry.split(";");
                int phase = Integer.parseInt(parts[1]), points = Integer.parseInt(parts[2]);
                data.add(Integer.parseInt(parts[0]), phase == -1 ? -points : points, (byte) phase, phase != -2, phase != -2);
            }
            storage.func_75745_a(DATA_NAME, data);
            data.func_76185_a();
        }
        return data;
    }

    private void add(int dim, int kills, byte phase, boolean gain, boolean loss) {
        dimEPid.add(dim);
        dimEPtotalKills.add(kills);
        dimEPevolution.add(phase);
        dimEPcanGainPoints.add(gain);
        dimEPcanLossPoints.add(loss);
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        NBTTagList list = nbt.func_150295_c("dimensions", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound dim = list.func_150305_b(i);
            add(dim.func_74762_e("id"), dim.func_74762_e("kills"), (byte) dim.func_74762_e("phase"), dim.func_74767_n("gain"), dim.func_74767_n("loss"));
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < dimEPid.size(); i++) {
            NBTTagCompound dim = new NBTTagCompound();
            dim.func_74768_a("id", dimEPid.get(i));
            dim.func_74768_a("kills", dimEPtotalKills.get(i));
            dim.func_74768_a("phase", dimEPevolution.get(i));
            dim.func_74757_a("gain", dimEPcanGainPoints.get(i));
            dim.func_74757_a("loss", dimEPcanLossPoints.get(i));
            list.func_74742_a(dim);
        }
        compound.func_74782_a("dimensions", list);
        return compound;
    }
}
