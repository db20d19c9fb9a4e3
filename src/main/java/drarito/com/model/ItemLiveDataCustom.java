/*
 * Serializable pair of a name and one combined value-and-unit string, set only by the two-argument
 * constructor; the empty constructor leaves both null.
 */
package drarito.com.model;

import java.io.Serializable;

public class ItemLiveDataCustom implements Serializable {
	private String itemNameLD;
	private String itemValueUnit;

	public ItemLiveDataCustom() {
	}

	public ItemLiveDataCustom(String itemNameLD, String itemValueUnit) {
		this.itemNameLD = itemNameLD;
		this.itemValueUnit = itemValueUnit;
	}

	public String getItemNameLD() {
		return itemNameLD;
	}

	public String getItemValueUnit() {
		return itemValueUnit;
	}

}
