/*
 * Serializable row of nine values that only the nine-argument constructor sets and the getters
 * read back; the empty constructor leaves every string null and imgStatusMode06 at 0. Value,
 * minimum and maximum are stored as strings, so comparing them numerically means parsing them
 * first.
 */
package drarito.com.model;

import java.io.Serializable;

public class ItemMode06 implements Serializable {

	private String TIDorOBDMID;// Số thứ tự TID or OBDMID
	private String CIDorTEID;
	private String valueMode06;
	private String minMode06;
	private String maxMode06;
	private int imgStatusMode06;
	private String fullDescription;
	private String testIdfullDescription;
	private String txtUnit;

	public String getTestIdfullDescription() {
		return testIdfullDescription;
	}

	public String getTxtUnit() {
		return txtUnit;
	}

	public ItemMode06() {
	}

	/**
	 * Eight of the nine parameters are Strings, so swapping two of them at a call site, such as
	 * minMode06 and maxMode06, still compiles and silently mislabels the row.
	 */
	public ItemMode06(String TIDorOBDMID, String CIDorTEID, String valueMode06, String minMode06,
			String maxMode06, int imgStatusMode06, String fullDescription,
			String testIdfullDescription, String txtUnit) {
		super();
		this.TIDorOBDMID = TIDorOBDMID;
		this.CIDorTEID = CIDorTEID;
		this.valueMode06 = valueMode06;
		this.minMode06 = minMode06;
		this.maxMode06 = maxMode06;
		this.imgStatusMode06 = imgStatusMode06;
		this.fullDescription = fullDescription;
		this.testIdfullDescription = testIdfullDescription;
		this.txtUnit = txtUnit;
	}

	public String getFullDescription() {
		return fullDescription;
	}

	public String getTIDorOBDMID() {
		return TIDorOBDMID;
	}

	public String getCIDorTEID() {
		return CIDorTEID;
	}

	public String getValueMode06() {
		return valueMode06;
	}

	public String getMinMode06() {
		return minMode06;
	}

	public String getMaxMode06() {
		return maxMode06;
	}

	public int getImgStatusMode06() {
		return imgStatusMode06;
	}

}
