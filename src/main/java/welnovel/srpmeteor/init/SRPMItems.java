/*
 * Holds the locator item constant and the ITEMS list it registers into.
 */
package welnovel.srpmeteor.init;

import welnovel.srpmeteor.items.SRPMLocator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public class SRPMItems {

	/**
	 * Must stay above Meteor_Locator: static fields initialize in order, and the SRPMLocator
	 * constructor adds itself to this list.
	 */
	public static final List<Item> ITEMS = new ArrayList<Item>();
	
	// Item
	public static final Item Meteor_Locator = new SRPMLocator("meteor_locator");
}
