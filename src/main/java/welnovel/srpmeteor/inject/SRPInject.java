/*
 * Rewrites the parasite mod's evolution start-dimension list so that this mod's own entries
 * override matching ones.
 */
package welnovel.srpmeteor.inject;

import com.dhanantry.scapeandrunparasites.util.config.SRPConfigSystems;

import welnovel.srpmeteor.util.config.SRPMConfig;

import java.util.HashMap;
import java.util.Map;

public class SRPInject {
    
    public static void refactorConfig() {
        editDimStart();
    }
    
    private static void editDimStart() {
        Map<String, String> uniqueEntries = new HashMap<>();
        for (String entry : SRPMConfig.worldsStartPhase) {
            // Entries are keyed by the text before the first ';', or by the whole string if it has
            // none; a later duplicate key here replaces an earlier one.
            uniqueEntries.put(entry.split(";")[0], entry);
        }
        for (String entry : SRPConfigSystems.evolutionDimStart) {
            // putIfAbsent keeps this mod's entry whenever both lists share a key, so only keys it
            // lacks survive from the original.
            uniqueEntries.putIfAbsent(entry.split(";")[0], entry);
        }
        
        // The new array follows HashMap order, not the order of either source list.
        SRPConfigSystems.evolutionDimStart = uniqueEntries.values().toArray(new String[0]);
    }
}
