/*
 * Serializable, mutable holder of two strings, nameMonitor and kindOfMonitor, and two ints,
 * imgCheckSupport and imgComplectStatus, each with a getter and setter. Until a setter runs, the
 * strings are null and the ints are 0. Nothing here checks the four values against each other, so
 * callers have to keep them consistent.
 */
package drarito.com.model;

import java.io.Serializable;

public class MonitorIcon implements Serializable {
	private String nameMonitor,kindOfMonitor;
	private int imgCheckSupport;
	private int imgComplectStatus;


	public String getNameMonitor() {
		return nameMonitor;
	}

	public void setNameMonitor(String nameMonitor) {
		this.nameMonitor = nameMonitor;
	}

	public String getKindOfMonitor() {
		return kindOfMonitor;
	}

	public void setKindOfMonitor(String kindOfMonitor) {
		this.kindOfMonitor = kindOfMonitor;
	}

	public int getImgCheckSupport() {
		return imgCheckSupport;
	}

	public void setImgCheckSupport(int imgCheckSupport) {
		this.imgCheckSupport = imgCheckSupport;
	}

	public int getImgComplectStatus() {
		return imgComplectStatus;
	}

	public void setImgComplectStatus(int imgComplectStatus) {
		this.imgComplectStatus = imgComplectStatus;
	}
}
