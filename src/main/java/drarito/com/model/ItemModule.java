/*
 * Serializable list entry made of an int hinhModule plus a short and a full name string, all
 * filled through setters; the menu activities set hinhModule to a drawable id and both names from
 * string resources.
 */
package drarito.com.model;

import java.io.Serializable;

public class ItemModule implements Serializable {

	private int hinhModule;
	private String nameModule;
	private String nameModuleFull;

	public int getHinhModule() {
		return hinhModule;
	}

	public void setHinhModule(int hinhModule) {
		this.hinhModule = hinhModule;
	}

	public String getNameModule() {
		return nameModule;
	}

	public void setNameModule(String nameModule) {
		this.nameModule = nameModule;
	}

	public String getNameModuleFull() {
		return nameModuleFull;
	}

	public void setNameModuleFull(String nameModuleFull) {
		this.nameModuleFull = nameModuleFull;
	}
}
