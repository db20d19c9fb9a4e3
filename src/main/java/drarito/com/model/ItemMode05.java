/*
 * Serializable row for one service 05 oxygen sensor test: sensor position text, test id, and the
 * measured value, limits and unit as display strings. Mode05WifiActivity builds these rows and
 * passes them to AdapterMode5.
 */
package drarito.com.model;

import java.io.Serializable;

public class ItemMode05 implements Serializable {
	private String o2SensorPossition;// Bank x - Sensor y
	private String testID;
	private String value;
	private String min;
	private String max;
	private String unit;
	/**
	 * A drawable resource id, not a flag: a check icon when min <= value <= max, a cancel icon
	 * otherwise.
	 */
	private int imgMode05Status;

	public ItemMode05(String o2SensorPossition, String testID, String value, String min, String max,
			String unit, int imgMode05Status) {
		this.o2SensorPossition = o2SensorPossition;
		this.testID = testID;
		this.value = value;
		this.min = min;
		this.max = max;
		this.unit = unit;
		this.imgMode05Status = imgMode05Status;
	}

	public String getO2SensorPossition() {
		return o2SensorPossition;
	}

	public String getTestID() {
		return testID;
	}

	public String getValue() {
		return value;
	}

	public String getMin() {
		return min;
	}

	public String getMax() {
		return max;
	}

	public String getUnit() {
		return unit;
	}

	public int getImgMode05Status() {
		return imgMode05Status;
	}
}
