/*
 * Serializable holder for a name, a value and a unit string; there are no setters, so only the
 * three-argument constructor fills them, and the empty constructor leaves all null.
 */
package drarito.com.model;

import java.io.Serializable;

public class ItemLiveData implements Serializable {
	private String itemNameLD, itemValue, itemUnit;

	public ItemLiveData() {
	}

	public ItemLiveData(String itemNameLD, String itemValue, String itemUnit) {
		this.itemNameLD = itemNameLD;
		this.itemValue = itemValue;
		this.itemUnit = itemUnit;
	}

	public String getItemNameLD() {
		return itemNameLD;
	}
	public String getItemValue() {
		return itemValue;
	}
	public String getItemUnit() {
		return itemUnit;
	}
}
