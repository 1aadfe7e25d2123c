/*
 * Reads and edits the parasite mod's per-dimension evolution save data through reflection on five
 * declared list fields. The lists run in parallel: entry i of each belongs to the dimension stored
 * at dimEPid index i. The first overload prints all lists, overwrites one dimension's phase, point
 * total and gain/loss flags, marks the data dirty and prints the lists again. The second overload
 * only prints. Both are called from the dev subcommands of SRPMCommand.
 */
package welnovel.srpmeteor.network;

import com.dhanantry.scapeandrunparasites.world.SRPSaveData;

import welnovel.srpmeteor.util.EventMain;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.TextComponentString;

public class TESTUtilities {
	public static void reflect(SRPSaveData data,int dimId, int setPhase, boolean gain, boolean loss, ICommandSender iCommandSender) {
        try{
        	// getDeclaredField searches only the runtime class itself, so each field must be
        	// declared there and not inherited from a superclass.
        	Field dim = data.getClass().getDeclaredField("dimEPid");
            Field points = data.getClass().getDeclaredField("dimEPtotalKills");
            Field phase = data.getClass().getDeclaredField("dimEPevolution");
            Field canGainPoint = data.getClass().getDeclaredField("dimEPcanGainPoints");
            Field canLossPoint = data.getClass().getDeclaredField("dimEPcanLossPoints");

        	// setAccessible lets get() read the fields regardless of their access modifiers.
        	dim.setAccessible(true);
            points.setAccessible(true);
            phase.setAccessible(true);
            canGainPoint.setAccessible(true);
            canLossPoint.setAccessible(true);
            
         	// get() returns the list objects held by the save data, so the set() calls below edit
         	// that data in place.
         	ArrayList<Integer> dimEPid =(ArrayList<Integer>) dim.get(data);
            ArrayList<Integer> dimEPtotalKills =(ArrayList<Integer>) points.get(data);
            ArrayList<Byte> dimEPevolution = (ArrayList<Byte>) phase.get(data);
            ArrayList<Boolean> dimEPcanGainPoints = (ArrayList<Boolean>) canGainPoint.get(data);
            ArrayList<Boolean> dimEPcanLossPoints = (ArrayList<Boolean>) canLossPoint.get(data);

            iCommandSender.func_145747_a(new TextComponentString("===================="));
        	iCommandSender.func_145747_a(new TextComponentString("DimID: "+dimEPid.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Point: "+dimEPtotalKills.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Phase: "+dimEPevolution.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Gain: "+dimEPcanGainPoints.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Loss: "+dimEPcanLossPoints.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("--------------------"));
        	
        	// Linear search for the first matching dimension. If dimId is absent nothing changes,
        	// and the before and after dumps are identical.
        	for(int i = 0; i < dimEPid.size(); i++) {
        		if (dimEPid.get(i) == dimId) {
        			// The point total is taken from EventMain.phaseNeedPoint for the requested
        			// phase. The byte cast on the next line wraps values outside -128 to 127; for
        			// example, 300 is stored as 44.
        			dimEPtotalKills.set(i, EventMain.phaseNeedPoint(setPhase));
        			dimEPevolution.set(i, (byte)setPhase);
        			dimEPcanGainPoints.set(i, gain);
        			dimEPcanLossPoints.set(i, loss);
        			// Marks the save data dirty so the edited lists are written out.
        			data.func_76186_a(true);
        			break;
        		}
        	}
            iCommandSender.func_145747_a(new TextComponentString("DimID FIN: "+dimEPid.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Point FIN: "+dimEPtotalKills.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Phase FIN: "+dimEPevolution.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Gain: "+dimEPcanGainPoints.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Loss: "+dimEPcanLossPoints.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("===================="));
        } catch(Exception e){}	
	}
	/**
	 * Read-only counterpart: it uses the same field lookup and sends one dump with no edits.
	 */
	public static void reflect(SRPSaveData data, ICommandSender iCommandSender) {
        try{
        	Field dim = data.getClass().getDeclaredField("dimEPid");
            Field points = data.getClass().getDeclaredField("dimEPtotalKills");
            Field phase = data.getClass().getDeclaredField("dimEPevolution");
            Field canGainPoint = data.getClass().getDeclaredField("dimEPcanGainPoints");
            Field canLossPoint = data.getClass().getDeclaredField("dimEPcanLossPoints");

        	dim.setAccessible(true);
            points.setAccessible(true);
            phase.setAccessible(true);
            canGainPoint.setAccessible(true);
            canLossPoint.setAccessible(true);
            
         	ArrayList<Integer> dimEPid =(ArrayList<Integer>) dim.get(data);
            ArrayList<Integer> dimEPtotalKills =(ArrayList<Integer>) points.get(data);
            ArrayList<Byte> dimEPevolution = (ArrayList<Byte>) phase.get(data);
            ArrayList<Boolean> dimEPcanGainPoints = (ArrayList<Boolean>) canGainPoint.get(data);
            ArrayList<Boolean> dimEPcanLossPoints = (ArrayList<Boolean>) canLossPoint.get(data);

            iCommandSender.func_145747_a(new TextComponentString("--------------------"));
        	iCommandSender.func_145747_a(new TextComponentString("DimID: "+dimEPid.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Point: "+dimEPtotalKills.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Phase: "+dimEPevolution.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Gain: "+dimEPcanGainPoints.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("Loss: "+dimEPcanLossPoints.toString()));
        	iCommandSender.func_145747_a(new TextComponentString("--------------------"));

        } catch(Exception e){}
		
	}
	
	
}
