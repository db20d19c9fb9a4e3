/*
 * Serializable holder for three strings, dtcDefinition, dtcSAE and dtcStatus, each read and
 * written through its own getter and setter; all three stay null until set.
 */
package drarito.com.model;

import java.io.Serializable;

public class DTCs implements Serializable {
	private String  dtcDefinition,
					dtcSAE,
					dtcStatus;

	public String getDtcStatus() {
		return dtcStatus;
	}

	public void setDtcStatus(String dtcStatus) {
		this.dtcStatus = dtcStatus;
	}

	public String getDtcSAE() {
		return dtcSAE;
	}

	public void setDtcSAE(String dtcSAE) {
		this.dtcSAE = dtcSAE;
	}

	public String getDtcDefinition() {
		return dtcDefinition;
	}

	public void setDtcDefinition(String dtcDefinition) {
		this.dtcDefinition = dtcDefinition;
	}
}
