package drarito.com.obd2.livedata;

import static drarito.com.connect.ChevroletWifiConnectActivity.cleanResponse;
import static drarito.com.connect.ChevroletWifiConnectActivity.readRawData;
import static drarito.com.connect.ChevroletWifiConnectActivity.sendCommand;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import java.util.Objects;

public class LiveDataWifiActivity extends AppCompatActivity {
	//Live Data///////////
	private String strProtocol = "Auto";
	class LDCheckSupportTask extends AsyncTask<Void, String, Objects> {

		// Sets up the adapter for the selected protocol, then walks the
		// supported-PID bitmaps (0100, 0120, 0140, 0160, 0180) and registers
		// every PID the vehicle reports as supported.
		private void doCheckPidAndValue() {
			try {
				// CAN 500k 11bit Protocol
				if (strProtocol.equalsIgnoreCase("CAN 500k 11bit")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(100);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						sendCommand("ATSP6");
						String strATSP6 = cleanResponse(readRawData(), 1);

						if (strATSP6.contains("ATSP6")) {
							i = 3;
						}

					}

					for (int i = 0; i < 3; i++) {
						sendCommand("ATCRA7E8");
						String strATCRA7E8 = cleanResponse(readRawData(), 1);

						if (strATCRA7E8.contains("OK")) {
							i = 3;
						}
					}
				}
				// CAN 500k 29bit Protocol
				else if (strProtocol.equalsIgnoreCase("CAN 500k 29bit")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(100);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						sendCommand("ATSP7");
						String strATSP6 = cleanResponse(readRawData(), 1);

						if (strATSP6.contains("ATSP7")) {
							i = 3;
						}

					}
				}
				// ISO9141 Protocol
				else if (strProtocol.equalsIgnoreCase("ISO9141")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						sendCommand("ATSP3");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP3")) {
							i = 3;
						}

					}
				}
				// KW2000 5-Baud Protocol
				else if (strProtocol.equalsIgnoreCase("KW2000 5-Baud")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						sendCommand("ATSP4");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP4")) {
							i = 3;
						}

					}
				}
				// KW2000 Fast Protocol
				else if (strProtocol.equalsIgnoreCase("KW2000 Fast")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						sendCommand("ATSP5");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP5")) {
							i = 3;
						}

					}
				}
				// PWM-J1850 Protocol
				else if (strProtocol.equalsIgnoreCase("PWM-J1850")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						sendCommand("ATSP1");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP1")) {
							i = 3;
						}

					}
				}
				// VPW-J1850 Protocol
				else if (strProtocol.equalsIgnoreCase("VPW-J1850")) {
					// Reset
					for (int i = 0; i < 3; i++) {
						sendCommand("ATZ");
						String strATZ = cleanResponse(readRawData(), 1);
						if (strATZ.contains("ATZ")) {
							i = 3;
						}
					}

					SystemClock.sleep(500);
					// Set protocol
					for (int i = 0; i < 3; i++) {
						sendCommand("ATSP2");
						String strATSP1 = cleanResponse(readRawData(), 1);

						if (strATSP1.contains("ATSP2")) {
							i = 3;
						}

					}
				}

				for (int i = 0; i < 3; i++) {
					sendCommand("ATH0");
					String strATH0 = cleanResponse(readRawData(), 1);

					if (strATH0.contains("OK")) {
						i = 3;
					}

				}

				for (int i = 0; i < 3; i++) {
					sendCommand("ATL1");
					String strATL1 = cleanResponse(readRawData(), 1);

					if (strATL1.contains("OK")) {
						i = 3;
					}

				}

				for (int i = 0; i < 3; i++) {
					sendCommand("ATE1");
					String strATE1 = cleanResponse(readRawData(), 1);

					if (strATE1.contains("OK")) {
						i = 3;
					}

				}

				// Run command 0100 (PID Supported)

				String Resp = "";
				for (int i = 0; i < 3; i++) {
					sendCommand("0100");
					SystemClock.sleep(50);
					Resp = cleanResponse(readRawData(), 1);
					if (Resp.contains("4100")) {
						i = 3;
					}
				}
				if (Resp.contains("4100")) {
					// Prepare data for next step
					String[] byteSplit = Resp.split("4100");
					String byteSplitSau4100 = byteSplit[1];
					// Byte A of 4100
					String byteA4100 = byteSplitSau4100.substring(0, 2);
					String binByteA = HexToBinary(byteA4100);
					String binXuLyByteA4100 = xuLyCong0du8bit(binByteA);

					// Add PIDs to Parameter

					// Bit A5: 0103
					char bitA5of4100 = binXuLyByteA4100.charAt(2);
					if (bitA5of4100 == '1') {
						String Resp0103 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0103");
							SystemClock.sleep(50);
							Resp0103 = cleanResponse(readRawData(), 1);
							if (Resp0103.contains("4103")) {
								i = 3;
							}
						}
						if (Resp0103.contains("4103")) {
							String[] byteSplit4103 = Resp0103.split("4103");
							String byteSplitSau4103 = byteSplit4103[1];
							// Byte A of 0103
							addNameLookupByPIDs("03-A");
							// Byte B of 0103
							if (byteSplitSau4103.length() >= 3) {
								addNameLookupByPIDs("03-B");
							}
						}
					}

					// Bit A4 : 0104
					char bitA4of4100 = binXuLyByteA4100.charAt(3);
					if (bitA4of4100 == '1') {
						addNameLookupByPIDs("04");
					}

					// Bit A3 : 0105
					char bitA3of4100 = binXuLyByteA4100.charAt(4);
					if (bitA3of4100 == '1') {
						addNameLookupByPIDs("05");
					}

					// Bit A2 : 0106

					char bitA2of4100 = binXuLyByteA4100.charAt(5);
					if (bitA2of4100 == '1') {
						String Resp0106 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0106");
							SystemClock.sleep(50);
							Resp0106 = cleanResponse(readRawData(), 1);
							if (Resp0106.contains("4106")) {
								i = 3;
							}
						}
						if (Resp0106.contains("4106")) {
							String[] byteSplit4106 = Resp0106.split("4106");
							String byteSplitSau4106 = byteSplit4106[1];
							// Byte A of 0106
							addNameLookupByPIDs("06-A");
							// Byte B of 0106
							if (byteSplitSau4106.length() >= 3) {
								addNameLookupByPIDs("06-B");
							}
						}
					}
					// Bit A1 : 0107
					char bitA1of4100 = binXuLyByteA4100.charAt(6);
					if (bitA1of4100 == '1') {
						String Resp0107 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0107");
							SystemClock.sleep(50);
							Resp0107 = cleanResponse(readRawData(), 1);
							if (Resp0107.contains("4107")) {
								i = 3;
							}
						}
						if (Resp0107.contains("4107")) {
							String[] byteSplit4107 = Resp0107.split("4107");
							String byteSplitSau4107 = byteSplit4107[1];
							// Byte A of 0107
							addNameLookupByPIDs("07-A");
							// Byte B of 0107
							if (byteSplitSau4107.length() >= 3) {
								addNameLookupByPIDs("07-B");
							}
						}
					}
					// Bit A0 : 0108
					char bitA0of4100 = binXuLyByteA4100.charAt(7);
					if (bitA0of4100 == '1') {
						String Resp0108 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0108");
							SystemClock.sleep(50);
							Resp0108 = cleanResponse(readRawData(), 1);
							if (Resp0108.contains("4108")) {
								i = 3;
							}
						}
						if (Resp0108.contains("4108")) {
							String[] byteSplit4108 = Resp0108.split("4108");
							String byteSplitSau4108 = byteSplit4108[1];
							// Byte A of 0108
							addNameLookupByPIDs("08-A");
							// Byte B of 0108
							if (byteSplitSau4108.length() >= 3) {
								addNameLookupByPIDs("08-B");
							}
						}
					}
					// Block B of 4100
					String byteB4100 = byteSplitSau4100.substring(2, 4);
					String binByteB = HexToBinary(byteB4100);
					String binXuLybyteB4100 = xuLyCong0du8bit(binByteB);

					// Bit B7 : 0109
					char bitB7of4100 = binXuLybyteB4100.charAt(0);
					if (bitB7of4100 == '1') {
						String Resp0109 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0109");
							SystemClock.sleep(50);
							Resp0109 = cleanResponse(readRawData(), 1);
							if (Resp0109.contains("4109")) {
								i = 3;
							}
						}
						if (Resp0109.contains("4109")) {
							String[] byteSplit4109 = Resp0109.split("4109");
							String byteSplitSau4109 = byteSplit4109[1];
							// Byte A of 0109
							addNameLookupByPIDs("09-A");
							// Byte B of 0109
							if (byteSplitSau4109.length() >= 3) {
								addNameLookupByPIDs("09-B");
							}
						}
					}
					// Bit B6 : 010a
					char bitB6of4100 = binXuLybyteB4100.charAt(1);
					if (bitB6of4100 == '1') {
						// Just Add to Parameter
						addNameLookupByPIDs("0A");
					}

					// Bit B5 : 010b
					char bitB5of4100 = binXuLybyteB4100.charAt(2);
					if (bitB5of4100 == '1') {
						addNameLookupByPIDs("0B");
					}

					// Bit B4 : 010c
					char bitB4of4100 = binXuLybyteB4100.charAt(3);
					if (bitB4of4100 == '1') {
						addNameLookupByPIDs("0C");
					}

					// Bit B3 : 010d
					char bitB3of4100 = binXuLybyteB4100.charAt(4);
					if (bitB3of4100 == '1') {
						addNameLookupByPIDs("0D");
					}

					// Bit B2 : 010e
					char bitB2of4100 = binXuLybyteB4100.charAt(5);
					if (bitB2of4100 == '1') {
						addNameLookupByPIDs("0E");
					}

					// Bit B1 : 010f
					char bitB1of4100 = binXuLybyteB4100.charAt(6);
					if (bitB1of4100 == '1') {
						addNameLookupByPIDs("0F");
					}

					// Bit B0 : 0110
					char bitB0of4100 = binXuLybyteB4100.charAt(7);
					if (bitB0of4100 == '1') {
						addNameLookupByPIDs("10");
					}
					// Block C OF 4100
					String byteC4100 = byteSplitSau4100.substring(4, 6);
					String binByteC = HexToBinary(byteC4100);
					String binXuLybyteC4100 = xuLyCong0du8bit(binByteC);

					// Block D of 4100
					String bytD4100 = byteSplitSau4100.substring(6, 8);
					String binByteD = HexToBinary(bytD4100);
					String binXuLybyteD4100 = xuLyCong0du8bit(binByteD);
					// Bit C7 : 0111
					char bitC7of4100 = binXuLybyteC4100.charAt(0);
					if (bitC7of4100 == '1') {
						addNameLookupByPIDs("11");
					}

					// Bit C6 : 0112
					char bitC6of4100 = binXuLybyteC4100.charAt(1);
					if (bitC6of4100 == '1') {
						addNameLookupByPIDs("12");
					}

					// Bit C5 : 0113
					char bitC5of4100 = binXuLybyteC4100.charAt(2);
					if (bitC5of4100 == '1') {
						addNameLookupByPIDs("13");
						// Bit C4 : 0114
						char bitC4of4100 = binXuLybyteC4100.charAt(3);
						if (bitC4of4100 == '1') {
							String Resp0114 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0114");
								SystemClock.sleep(50);
								Resp0114 = cleanResponse(readRawData(), 1);
								if (Resp0114.contains("4114")) {
									i = 3;
								}
							}
							if (Resp0114.contains("4114")) {
								String[] byteSplit4114 = Resp0114.split("4114");
								String byteSplitSau4114 = byteSplit4114[1];
								// Byte A
								addNameLookupByPIDs("14-13-A");
								// Byte B
								if (byteSplitSau4114.length() >= 3) {
									addNameLookupByPIDs("14-13-B");
								}
							}
						}
						// Bit C3 : 0115
						char bitC3of4100 = binXuLybyteC4100.charAt(4);
						if (bitC3of4100 == '1') {
							String Resp0115 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0115");
								SystemClock.sleep(50);
								Resp0115 = cleanResponse(readRawData(), 1);
								if (Resp0115.contains("4115")) {
									i = 3;
								}
							}
							if (Resp0115.contains("4115")) {
								String[] byteSplit4115 = Resp0115.split("4115");
								String byteSplitSau4115 = byteSplit4115[1];
								// Byte A
								addNameLookupByPIDs("15-13-A");
								// Byte B
								if (byteSplitSau4115.length() >= 3) {
									addNameLookupByPIDs("15-13-B");
								}
							}
						}

						// Bit C2 : 0116
						char bitC2of4100 = binXuLybyteC4100.charAt(5);
						if (bitC2of4100 == '1') {
							String Resp0116 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0116");
								SystemClock.sleep(50);
								Resp0116 = cleanResponse(readRawData(), 1);
								if (Resp0116.contains("4116")) {
									i = 3;
								}
							}
							if (Resp0116.contains("4116")) {
								String[] byteSplit4116 = Resp0116.split("4116");
								String byteSplitSau4116 = byteSplit4116[1];
								// Byte A
								addNameLookupByPIDs("16-13-A");
								// Byte B
								if (byteSplitSau4116.length() >= 3) {
									addNameLookupByPIDs("16-13-B");
								}
							}
						}

						// Bit C1 : 0117
						char bitC1of4100 = binXuLybyteC4100.charAt(6);
						if (bitC1of4100 == '1') {
							String Resp0117 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0117");
								SystemClock.sleep(50);
								Resp0117 = cleanResponse(readRawData(), 1);
								if (Resp0117.contains("4117")) {
									i = 3;
								}
							}
							if (Resp0117.contains("4117")) {
								String[] byteSplit4117 = Resp0117.split("4117");
								String byteSplitSau4117 = byteSplit4117[1];
								// Byte A
								addNameLookupByPIDs("17-13-A");
								// Byte B
								if (byteSplitSau4117.length() >= 3) {
									addNameLookupByPIDs("17-13-B");
								}
							}
						}

						// Bit C0 : 0118
						char bitC0of4100 = binXuLybyteC4100.charAt(7);
						if (bitC0of4100 == '1') {
							String Resp0118 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0118");
								SystemClock.sleep(50);
								Resp0118 = cleanResponse(readRawData(), 1);
								if (Resp0118.contains("4118")) {
									i = 3;
								}
							}
							if (Resp0118.contains("4118")) {
								String[] byteSplit4118 = Resp0118.split("4118");
								String byteSplitSau4118 = byteSplit4118[1];
								// Byte A
								addNameLookupByPIDs("18-13-A");
								// Byte B
								if (byteSplitSau4118.length() >= 3) {
									addNameLookupByPIDs("18-13-B");
								}
							}
						}

						// Bit D7 : 0119
						char bitD7of4100 = binXuLybyteD4100.charAt(0);
						if (bitD7of4100 == '1') {
							String Resp0119 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0119");
								SystemClock.sleep(50);
								Resp0119 = cleanResponse(readRawData(), 1);
								if (Resp0119.contains("4119")) {
									i = 3;
								}
							}
							if (Resp0119.contains("4119")) {
								String[] byteSplit4119 = Resp0119.split("4119");
								String byteSplitSau4119 = byteSplit4119[1];
								// Byte A
								addNameLookupByPIDs("19-13-A");
								// Byte B
								if (byteSplitSau4119.length() >= 3) {
									addNameLookupByPIDs("19-13-B");
								}
							}
						}

						// Bit D6 : 011a
						char bitD6of4100 = binXuLybyteD4100.charAt(1);
						if (bitD6of4100 == '1') {
							String Resp011A = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("011A");
								SystemClock.sleep(50);
								Resp011A = cleanResponse(readRawData(), 1);
								if (Resp011A.contains("411A")) {
									i = 3;
								}
							}
							if (Resp011A.contains("411A")) {
								String[] byteSplit411A = Resp011A.split("411A");
								String byteSplitSau411A = byteSplit411A[1];
								// Byte A
								addNameLookupByPIDs("1A-13-A");
								// Byte B
								if (byteSplitSau411A.length() >= 3) {
									addNameLookupByPIDs("1A-13-B");
								}
							}
						}

						// Bit D5 : 011b
						char bitD5of4100 = binXuLybyteD4100.charAt(2);
						if (bitD5of4100 == '1') {
							String Resp011B = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("011B");
								SystemClock.sleep(50);
								Resp011B = cleanResponse(readRawData(), 1);
								if (Resp011B.contains("411B")) {
									i = 3;
								}
							}
							if (Resp011B.contains("411B")) {
								String[] byteSplit411B = Resp011B.split("411B");
								String byteSplitSau411B = byteSplit411B[1];
								// Byte A
								addNameLookupByPIDs("1B-13-A");
								// Byte B
								if (byteSplitSau411B.length() >= 3) {
									addNameLookupByPIDs("1B-13-B");
								}
							}
						}
					}
					// Bit D4 : 011c
					char bitD4of4100 = binXuLybyteD4100.charAt(3);
					if (bitD4of4100 == '1') {
						addNameLookupByPIDs("1C");
					}
					// Bit D3 : 011d
					char bitD3of4100 = binXuLybyteD4100.charAt(4);
					if (bitD3of4100 == '1') {
						addNameLookupByPIDs("1D");

						// Bit C4 : 0114
						char bitC4of4100 = binXuLybyteC4100.charAt(3);
						if (bitC4of4100 == '1') {
							String Resp0114 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0114");
								SystemClock.sleep(50);
								Resp0114 = cleanResponse(readRawData(), 1);
								if (Resp0114.contains("4114")) {
									i = 3;
								}
							}
							if (Resp0114.contains("4114")) {
								String[] byteSplit4114 = Resp0114.split("4114");
								String byteSplitSau4114 = byteSplit4114[1];
								// Byte A
								addNameLookupByPIDs("14-1D-A");
								// Byte B
								if (byteSplitSau4114.length() >= 3) {
									addNameLookupByPIDs("14-1D-B");
								}
							}
						}
						// Bit C3 : 0115
						char bitC3of4100 = binXuLybyteC4100.charAt(4);
						if (bitC3of4100 == '1') {
							String Resp0115 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0115");
								SystemClock.sleep(50);
								Resp0115 = cleanResponse(readRawData(), 1);
								if (Resp0115.contains("4115")) {
									i = 3;
								}
							}
							if (Resp0115.contains("4115")) {
								String[] byteSplit4115 = Resp0115.split("4115");
								String byteSplitSau4115 = byteSplit4115[1];
								// Byte A
								addNameLookupByPIDs("15-1D-A");
								// Byte B
								if (byteSplitSau4115.length() >= 3) {
									addNameLookupByPIDs("15-1D-B");
								}
							}
						}

						// Bit C2 : 0116
						char bitC2of4100 = binXuLybyteC4100.charAt(5);
						if (bitC2of4100 == '1') {
							String Resp0116 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0116");
								SystemClock.sleep(50);
								Resp0116 = cleanResponse(readRawData(), 1);
								if (Resp0116.contains("4116")) {
									i = 3;
								}
							}
							if (Resp0116.contains("4116")) {
								String[] byteSplit4116 = Resp0116.split("4116");
								String byteSplitSau4116 = byteSplit4116[1];
								// Byte A
								addNameLookupByPIDs("16-1D-A");
								// Byte B
								if (byteSplitSau4116.length() >= 3) {
									addNameLookupByPIDs("16-1D-B");
								}
							}
						}

						// Bit C1 : 0117
						char bitC1of4100 = binXuLybyteC4100.charAt(6);
						if (bitC1of4100 == '1') {
							String Resp0117 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0117");
								SystemClock.sleep(50);
								Resp0117 = cleanResponse(readRawData(), 1);
								if (Resp0117.contains("4117")) {
									i = 3;
								}
							}
							if (Resp0117.contains("4117")) {
								String[] byteSplit4117 = Resp0117.split("4117");
								String byteSplitSau4117 = byteSplit4117[1];
								// Byte A
								addNameLookupByPIDs("17-1D-A");
								// Byte B
								if (byteSplitSau4117.length() >= 3) {
									addNameLookupByPIDs("17-1D-B");
								}
							}
						}

						// Bit C0 : 0118
						char bitC0of4100 = binXuLybyteC4100.charAt(7);
						if (bitC0of4100 == '1') {
							String Resp0118 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0118");
								SystemClock.sleep(50);
								Resp0118 = cleanResponse(readRawData(), 1);
								if (Resp0118.contains("4118")) {
									i = 3;
								}
							}
							if (Resp0118.contains("4118")) {
								String[] byteSplit4118 = Resp0118.split("4118");
								String byteSplitSau4118 = byteSplit4118[1];
								// Byte A
								addNameLookupByPIDs("18-1D-A");
								// Byte B
								if (byteSplitSau4118.length() >= 3) {
									addNameLookupByPIDs("18-1D-B");
								}
							}
						}

						// Bit D7 : 0119
						char bitD7of4100 = binXuLybyteD4100.charAt(0);
						if (bitD7of4100 == '1') {
							String Resp0119 = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("0119");
								SystemClock.sleep(50);
								Resp0119 = cleanResponse(readRawData(), 1);
								if (Resp0119.contains("4119")) {
									i = 3;
								}
							}
							if (Resp0119.contains("4119")) {
								String[] byteSplit4119 = Resp0119.split("4119");
								String byteSplitSau4119 = byteSplit4119[1];
								// Byte A
								addNameLookupByPIDs("19-1D-A");
								// Byte B
								if (byteSplitSau4119.length() >= 3) {
									addNameLookupByPIDs("19-1D-B");
								}
							}
						}

						// Bit D6 : 011a
						char bitD6of4100 = binXuLybyteD4100.charAt(1);
						if (bitD6of4100 == '1') {
							String Resp011A = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("011A");
								SystemClock.sleep(50);
								Resp011A = cleanResponse(readRawData(), 1);
								if (Resp011A.contains("411A")) {
									i = 3;
								}
							}
							if (Resp011A.contains("411A")) {
								String[] byteSplit411A = Resp011A.split("411A");
								String byteSplitSau411A = byteSplit411A[1];
								// Byte A
								addNameLookupByPIDs("1A-1D-A");
								// Byte B
								if (byteSplitSau411A.length() >= 3) {
									addNameLookupByPIDs("1A-1D-B");
								}
							}
						}

						// Bit D5 : 011b
						char bitD5of4100 = binXuLybyteD4100.charAt(2);
						if (bitD5of4100 == '1') {
							String Resp011B = "";
							for (int i = 0; i < 3; i++) {
								sendCommand("011B");
								SystemClock.sleep(50);
								Resp011B = cleanResponse(readRawData(), 1);
								if (Resp011B.contains("411B")) {
									i = 3;
								}
							}
							if (Resp011B.contains("411B")) {
								String[] byteSplit411B = Resp011B.split("411B");
								String byteSplitSau411B = byteSplit411B[1];
								// Byte A
								addNameLookupByPIDs("1B-1D-A");
								// Byte B
								if (byteSplitSau411B.length() >= 3) {
									addNameLookupByPIDs("1B-1D-B");
								}
							}
						}
					}
					// Bit D2 : 011e
					char bitD2of4100 = binXuLybyteD4100.charAt(5);
					if (bitD2of4100 == '1') {
						addNameLookupByPIDs("1E");
					}
					// Bit D1 : 011F
					char bitD1of4100 = binXuLybyteD4100.charAt(6);
					if (bitD1of4100 == '1') {
						addNameLookupByPIDs("1F");
					}
					// Bit D0 : 0120
					char bitD0of4100 = binXuLybyteD4100.charAt(7);
					if (bitD0of4100 == '1') {
						String Resp0120 = "";
						for (int i = 0; i < 3; i++) {
							sendCommand("0120");
							SystemClock.sleep(50);
							Resp0120 = cleanResponse(readRawData(), 1);
							if (Resp0120.contains("4120")) {
								i = 3;
							}
						}
						if (Resp0120.contains("4120")) {
							String[] byteSplit4120 = Resp0120.split("4120");
							String byteSplitSau4120 = byteSplit4120[1];
							// Byte A of 0120

							String byteA4120 = byteSplitSau4120.substring(0, 2);
							String binByteA4120 = HexToBinary(byteA4120);
							String binXuLyByteA4120 = xuLyCong0du8bit(binByteA4120);
							// Bit A7
							char bitA7of4120 = binXuLyByteA4120.charAt(0);
							if (bitA7of4120 == '1') {
								addNameLookupByPIDs("21");
							}

							// Bit A6
							char bitA6of4120 = binXuLyByteA4120.charAt(1);
							if (bitA6of4120 == '1') {
								addNameLookupByPIDs("22");
							}

							// Bit A5
							char bitA5of4120 = binXuLyByteA4120.charAt(2);
							if (bitA5of4120 == '1') {
								addNameLookupByPIDs("23");
							}
							// Bit A4 : 0124
							char bitA4of4120 = binXuLyByteA4120.charAt(3);
							if (bitA4of4120 == '1') {
								String Resp0124 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0124");
									SystemClock.sleep(50);
									Resp0124 = cleanResponse(readRawData(), 1);
									if (Resp0124.contains("4124")) {
										i = 3;
									}
								}
								if (Resp0124.contains("4124")) {
									String[] byteSplit4124 = Resp0124.split("4124");
									String byteSplitSau4124 = byteSplit4124[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("24-13-AB");
										if (byteSplitSau4124.length() >= 5) {
											addNameLookupByPIDs("24-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("24-1D-AB");
										if (byteSplitSau4124.length() >= 5) {
											addNameLookupByPIDs("24-1D-CD");
										}
									}
								}
							}
							// Bit A3 : 0125
							char bitA3of4120 = binXuLyByteA4120.charAt(4);
							if (bitA3of4120 == '1') {
								String Resp0125 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0125");
									SystemClock.sleep(50);
									Resp0125 = cleanResponse(readRawData(), 1);
									if (Resp0125.contains("4125")) {
										i = 3;
									}
								}
								if (Resp0125.contains("4125")) {
									String[] byteSplit4125 = Resp0125.split("4125");
									String byteSplitSau4125 = byteSplit4125[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("25-13-AB");
										if (byteSplitSau4125.length() >= 5) {
											addNameLookupByPIDs("25-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("25-1D-AB");
										if (byteSplitSau4125.length() >= 5) {
											addNameLookupByPIDs("25-1D-CD");
										}
									}
								}
							}
							// Bit A2 : 0126
							char bitA2of4120 = binXuLyByteA4120.charAt(5);
							if (bitA2of4120 == '1') {
								String Resp0126 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0126");
									SystemClock.sleep(50);
									Resp0126 = cleanResponse(readRawData(), 1);
									if (Resp0126.contains("4126")) {
										i = 3;
									}
								}
								if (Resp0126.contains("4126")) {
									String[] byteSplit4126 = Resp0126.split("4126");
									String byteSplitSau4126 = byteSplit4126[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("26-13-AB");
										if (byteSplitSau4126.length() >= 5) {
											addNameLookupByPIDs("26-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("26-1D-AB");
										if (byteSplitSau4126.length() >= 5) {
											addNameLookupByPIDs("26-1D-CD");
										}
									}
								}
							}

							// Bit A1 : 0127
							char bitA1of4120 = binXuLyByteA4120.charAt(6);
							if (bitA1of4120 == '1') {
								String Resp0127 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0127");
									SystemClock.sleep(50);
									Resp0127 = cleanResponse(readRawData(), 1);
									if (Resp0127.contains("4127")) {
										i = 3;
									}
								}
								if (Resp0127.contains("4127")) {
									String[] byteSplit4127 = Resp0127.split("4127");
									String byteSplitSau4127 = byteSplit4127[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("27-13-AB");
										if (byteSplitSau4127.length() >= 5) {
											addNameLookupByPIDs("27-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("27-1D-AB");
										if (byteSplitSau4127.length() >= 5) {
											addNameLookupByPIDs("27-1D-CD");
										}
									}
								}
							}

							// Bit A0 : 0128
							char bitA0of4120 = binXuLyByteA4120.charAt(7);
							if (bitA0of4120 == '1') {
								String Resp0128 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0128");
									SystemClock.sleep(50);
									Resp0128 = cleanResponse(readRawData(), 1);
									if (Resp0128.contains("4128")) {
										i = 3;
									}
								}
								if (Resp0128.contains("4128")) {
									String[] byteSplit4128 = Resp0128.split("4128");
									String byteSplitSau4128 = byteSplit4128[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("28-13-AB");
										if (byteSplitSau4128.length() >= 5) {
											addNameLookupByPIDs("28-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("28-1D-AB");
										if (byteSplitSau4128.length() >= 5) {
											addNameLookupByPIDs("28-1D-CD");
										}
									}
								}
							}
							// Block B OF 4120
							String byteB4120 = byteSplitSau4120.substring(2, 4);
							String binByteB4120 = HexToBinary(byteB4120);
							String binXuLyByteB4120 = xuLyCong0du8bit(binByteB4120);
							// Bit B7 : 0129
							char bitB7of4120 = binXuLyByteB4120.charAt(0);
							if (bitB7of4120 == '1') {
								String Resp0129 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0129");
									SystemClock.sleep(50);
									Resp0129 = cleanResponse(readRawData(), 1);
									if (Resp0129.contains("4129")) {
										i = 3;
									}
								}
								if (Resp0129.contains("4129")) {
									String[] byteSplit4129 = Resp0129.split("4129");
									String byteSplitSau4129 = byteSplit4129[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("29-13-AB");
										if (byteSplitSau4129.length() >= 5) {
											addNameLookupByPIDs("29-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("29-1D-AB");
										if (byteSplitSau4129.length() >= 5) {
											addNameLookupByPIDs("29-1D-CD");
										}
									}
								}
							}
							// Bit B6 : 012a
							char bitB6of4120 = binXuLyByteB4120.charAt(1);
							if (bitB6of4120 == '1') {
								String Resp012A = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("012A");
									SystemClock.sleep(50);
									Resp012A = cleanResponse(readRawData(), 1);
									if (Resp012A.contains("412A")) {
										i = 3;
									}
								}
								if (Resp012A.contains("412A")) {
									String[] byteSplit412A = Resp012A.split("412A");
									String byteSplitSau412A = byteSplit412A[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("2A-13-AB");
										if (byteSplitSau412A.length() >= 5) {
											addNameLookupByPIDs("2A-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("2A-1D-AB");
										if (byteSplitSau412A.length() >= 5) {
											addNameLookupByPIDs("2A-1D-CD");
										}
									}
								}
							}
							// Bit B5 : 012b
							char bitB5of4120 = binXuLyByteB4120.charAt(2);
							if (bitB5of4120 == '1') {
								String Resp012B = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("012B");
									SystemClock.sleep(50);
									Resp012B = cleanResponse(readRawData(), 1);
									if (Resp012B.contains("412B")) {
										i = 3;
									}
								}
								if (Resp012B.contains("412B")) {
									String[] byteSplit412B = Resp012B.split("412B");
									String byteSplitSau412B = byteSplit412B[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("2B-13-AB");
										if (byteSplitSau412B.length() >= 5) {
											addNameLookupByPIDs("2B-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("2B-1D-AB");
										if (byteSplitSau412B.length() >= 5) {
											addNameLookupByPIDs("2B-1D-CD");
										}
									}
								}
							}
							// Bit B4
							char bitB4of4120 = binXuLyByteB4120.charAt(3);
							if (bitB4of4120 == '1') {
								addNameLookupByPIDs("2C");
							}

							// Bit B3
							char bitB3of4120 = binXuLyByteB4120.charAt(4);
							if (bitB3of4120 == '1') {
								addNameLookupByPIDs("2C");
							}
							// Bit B2
							char bitB2of4120 = binXuLyByteB4120.charAt(5);
							if (bitB2of4120 == '1') {
								addNameLookupByPIDs("2E");
							}
							// Bit B1
							char bitB1of4120 = binXuLyByteB4120.charAt(6);
							if (bitB1of4120 == '1') {
								addNameLookupByPIDs("2F");
							}
							// Bit B0
							char bitB0of4120 = binXuLyByteB4120.charAt(7);
							if (bitB0of4120 == '1') {
								addNameLookupByPIDs("30");
							}

							// BlOCK C OF 4120
							String byteC4120 = byteSplitSau4120.substring(4, 6);
							String binByteC4120 = HexToBinary(byteC4120);
							String binXuLyByteC4120 = xuLyCong0du8bit(binByteC4120);
							// Bit C7
							char bitC7of4120 = binXuLyByteC4120.charAt(0);
							if (bitC7of4120 == '1') {
								addNameLookupByPIDs("31");
							}
							// Bit C6
							char bitC6of4120 = binXuLyByteC4120.charAt(1);
							if (bitC6of4120 == '1') {
								addNameLookupByPIDs("32");
							}
							// Bit C5
							char bitC5of4120 = binXuLyByteC4120.charAt(2);
							if (bitC5of4120 == '1') {
								addNameLookupByPIDs("33");
							}
							// Bit C4 :0134
							char bitC4of4120 = binXuLyByteC4120.charAt(3);
							if (bitC4of4120 == '1') {
								String Resp0134 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0134");
									SystemClock.sleep(50);
									Resp0134 = cleanResponse(readRawData(), 1);
									if (Resp0134.contains("4134")) {
										i = 3;
									}
								}
								if (Resp0134.contains("4134")) {
									String[] byteSplit4134 = Resp0134.split("4134");
									String byteSplitSau4134 = byteSplit4134[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("34-13-AB");
										if (byteSplitSau4134.length() >= 5) {
											addNameLookupByPIDs("34-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("34-1D-AB");
										if (byteSplitSau4134.length() >= 5) {
											addNameLookupByPIDs("34-1D-CD");
										}
									}
								}
							}
							// Bit C3 :0135
							char bitC3of4120 = binXuLyByteC4120.charAt(4);
							if (bitC3of4120 == '1') {
								String Resp0135 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0135");
									SystemClock.sleep(50);
									Resp0135 = cleanResponse(readRawData(), 1);
									if (Resp0135.contains("4135")) {
										i = 3;
									}
								}
								if (Resp0135.contains("4135")) {
									String[] byteSplit4135 = Resp0135.split("4135");
									String byteSplitSau4135 = byteSplit4135[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("35-13-AB");
										if (byteSplitSau4135.length() >= 5) {
											addNameLookupByPIDs("35-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("35-1D-AB");
										if (byteSplitSau4135.length() >= 5) {
											addNameLookupByPIDs("35-1D-CD");
										}
									}
								}
							}
							// Bit C2 :0136
							char bitC2of4120 = binXuLyByteC4120.charAt(5);
							if (bitC2of4120 == '1') {
								String Resp0136 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0136");
									SystemClock.sleep(50);
									Resp0136 = cleanResponse(readRawData(), 1);
									if (Resp0136.contains("4136")) {
										i = 3;
									}
								}
								if (Resp0136.contains("4136")) {
									String[] byteSplit4136 = Resp0136.split("4136");
									String byteSplitSau4136 = byteSplit4136[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("36-13-AB");
										if (byteSplitSau4136.length() >= 5) {
											addNameLookupByPIDs("36-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("36-1D-AB");
										if (byteSplitSau4136.length() >= 5) {
											addNameLookupByPIDs("36-1D-CD");
										}
									}
								}
							}
							// Bit C1 :0137
							char bitC1of4120 = binXuLyByteC4120.charAt(6);
							if (bitC1of4120 == '1') {
								String Resp0137 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0137");
									SystemClock.sleep(50);
									Resp0137 = cleanResponse(readRawData(), 1);
									if (Resp0137.contains("4137")) {
										i = 3;
									}
								}
								if (Resp0137.contains("4137")) {
									String[] byteSplit4137 = Resp0137.split("4137");
									String byteSplitSau4137 = byteSplit4137[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("37-13-AB");
										if (byteSplitSau4137.length() >= 5) {
											addNameLookupByPIDs("37-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("37-1D-AB");
										if (byteSplitSau4137.length() >= 5) {
											addNameLookupByPIDs("37-1D-CD");
										}
									}
								}
							}
							// Bit C0 :0138
							char bitC0of4120 = binXuLyByteC4120.charAt(7);
							if (bitC0of4120 == '1') {
								String Resp0138 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0138");
									SystemClock.sleep(50);
									Resp0138 = cleanResponse(readRawData(), 1);
									if (Resp0138.contains("4138")) {
										i = 3;
									}
								}
								if (Resp0138.contains("4138")) {
									String[] byteSplit4138 = Resp0138.split("4138");
									String byteSplitSau4138 = byteSplit4138[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("38-13-AB");
										if (byteSplitSau4138.length() >= 5) {
											addNameLookupByPIDs("38-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("38-1D-AB");
										if (byteSplitSau4138.length() >= 5) {
											addNameLookupByPIDs("38-1D-CD");
										}
									}
								}
							}
							// Block D of 4120
							String byteD4120 = byteSplitSau4120.substring(6, 8);
							String binByteD4120 = HexToBinary(byteD4120);
							String binXuLyByteD4120 = xuLyCong0du8bit(binByteD4120);

							// Bit D7 :0139
							char bitD7of4120 = binXuLyByteD4120.charAt(0);
							if (bitD7of4120 == '1') {
								String Resp0139 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0139");
									SystemClock.sleep(50);
									Resp0139 = cleanResponse(readRawData(), 1);
									if (Resp0139.contains("4139")) {
										i = 3;
									}
								}
								if (Resp0139.contains("4139")) {
									String[] byteSplit4139 = Resp0139.split("4139");
									String byteSplitSau4139 = byteSplit4139[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("39-13-AB");
										if (byteSplitSau4139.length() >= 5) {
											addNameLookupByPIDs("39-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("39-1D-AB");
										if (byteSplitSau4139.length() >= 5) {
											addNameLookupByPIDs("39-1D-CD");
										}
									}
								}
							}
							// Bit D6 :013A
							char bitD6of4120 = binXuLyByteD4120.charAt(1);
							if (bitD6of4120 == '1') {
								String Resp013A = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("013A");
									SystemClock.sleep(50);
									Resp013A = cleanResponse(readRawData(), 1);
									if (Resp013A.contains("413A")) {
										i = 3;
									}
								}
								if (Resp013A.contains("413A")) {
									String[] byteSplit413A = Resp013A.split("413A");
									String byteSplitSau413A = byteSplit413A[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("3A-13-AB");
										if (byteSplitSau413A.length() >= 5) {
											addNameLookupByPIDs("3A-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("3A-1D-AB");
										if (byteSplitSau413A.length() >= 5) {
											addNameLookupByPIDs("3A-1D-CD");
										}
									}
								}
							}
							// Bit D5 :013B
							char bitD5of4120 = binXuLyByteD4120.charAt(2);
							if (bitD5of4120 == '1') {
								String Resp013B = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("013B");
									SystemClock.sleep(50);
									Resp013B = cleanResponse(readRawData(), 1);
									if (Resp013B.contains("413B")) {
										i = 3;
									}
								}
								if (Resp013B.contains("413B")) {
									String[] byteSplit413B = Resp013B.split("413B");
									String byteSplitSau413B = byteSplit413B[1];
									// Bit C5 : ~13
									if (bitC5of4100 == '1') {
										addNameLookupByPIDs("3B-13-AB");
										if (byteSplitSau413B.length() >= 5) {
											addNameLookupByPIDs("3B-13-CD");
										}
									}
									// Bit D3 : ~1D
									if (bitD3of4100 == '1') {
										addNameLookupByPIDs("3B-1D-AB");
										if (byteSplitSau413B.length() >= 5) {
											addNameLookupByPIDs("3B-1D-CD");
										}
									}
								}
							}
							// Bit D4
							char bitD4of4120 = binXuLyByteD4120.charAt(3);
							if (bitD4of4120 == '1') {
								addNameLookupByPIDs("3C");
							}
							// Bit D3
							char bitD3of4120 = binXuLyByteD4120.charAt(4);
							if (bitD3of4120 == '1') {
								addNameLookupByPIDs("3D");
							}
							// Bit D2
							char bitD2of4120 = binXuLyByteD4120.charAt(5);
							if (bitD2of4120 == '1') {
								addNameLookupByPIDs("3E");
							}
							// Bit D1
							char bitD1of4120 = binXuLyByteD4120.charAt(6);
							if (bitD1of4120 == '1') {
								addNameLookupByPIDs("3F");
							}
							// Bit D0
							char bitD0of4120 = binXuLyByteD4120.charAt(7);
							if (bitD0of4120 == '1') {
								String Resp0140 = "";
								for (int i = 0; i < 3; i++) {
									sendCommand("0140");
									SystemClock.sleep(50);
									Resp0140 = cleanResponse(readRawData(), 1);
									if (Resp0140.contains("4140")) {
										i = 3;
									}
								}
								if (Resp0140.contains("4140")) {
									String[] byteSplit4140 = Resp0140.split("4140");
									String byteSplitSau4140 = byteSplit4140[1];

									String byteA4140 = byteSplitSau4140.substring(0, 2);
									String binByteA4140 = HexToBinary(byteA4140);
									String binXuLyByteA4140 = xuLyCong0du8bit(binByteA4140);
									// Bit A6
									char bitA6of4140 = binXuLyByteA4140.charAt(1);
									if (bitA6of4140 == '1') {
										addNameLookupByPIDs("42");
									}
									// Bit A5
									char bitA5of4140 = binXuLyByteA4140.charAt(2);
									if (bitA5of4140 == '1') {
										addNameLookupByPIDs("43");
									}
									// Bit A4
									char bitA4of4140 = binXuLyByteA4140.charAt(3);
									if (bitA4of4140 == '1') {
										addNameLookupByPIDs("44");
									}
									// Bit A3
									char bitA3of4140 = binXuLyByteA4140.charAt(4);
									if (bitA3of4140 == '1') {
										addNameLookupByPIDs("45");
									}
									// Bit A2
									char bitA2of4140 = binXuLyByteA4140.charAt(5);
									if (bitA2of4140 == '1') {
										addNameLookupByPIDs("46");
									}
									// Bit A1
									char bitA1of4140 = binXuLyByteA4140.charAt(6);
									if (bitA1of4140 == '1') {
										addNameLookupByPIDs("47");
									}
									// Bit A0
									char bitA0of4140 = binXuLyByteA4140.charAt(7);
									if (bitA0of4140 == '1') {
										addNameLookupByPIDs("47");
									}
									// BLOCK B of 4140
									String byteB4140 = byteSplitSau4140.substring(2, 4);
									String binByteB4140 = HexToBinary(byteB4140);
									String binXuLyByteB4140 = xuLyCong0du8bit(binByteB4140);
									// Bit B7
									char bitB7of4140 = binXuLyByteB4140.charAt(0);
									if (bitB7of4140 == '1') {
										addNameLookupByPIDs("49");
									}
									// Bit B6
									char bitB6of4140 = binXuLyByteB4140.charAt(1);
									if (bitB6of4140 == '1') {
										addNameLookupByPIDs("4A");
									}
									// Bit B5
									char bitB5of4140 = binXuLyByteB4140.charAt(2);
									if (bitB5of4140 == '1') {
										addNameLookupByPIDs("4B");
									}
									// Bit B4
									char bitB4of4140 = binXuLyByteB4140.charAt(3);
									if (bitB4of4140 == '1') {
										addNameLookupByPIDs("4C");
									}
									// Bit B3
									char bitB3of4140 = binXuLyByteB4140.charAt(4);
									if (bitB3of4140 == '1') {
										addNameLookupByPIDs("4D");
									}
									// Bit B2
									char bitB2of4140 = binXuLyByteB4140.charAt(5);
									if (bitB2of4140 == '1') {
										addNameLookupByPIDs("4E");
									}
									// BLOCK C OF 4140
									String byteC4140 = byteSplitSau4140.substring(4, 6);
									String binByteC4140 = HexToBinary(byteC4140);
									String binXuLyByteC4140 = xuLyCong0du8bit(binByteC4140);
									// Bit C7
									char bitC7of4140 = binXuLyByteC4140.charAt(0);
									if (bitC7of4140 == '1') {
										addNameLookupByPIDs("51");
									}
									// Bit C6
									char bitC6of4140 = binXuLyByteC4140.charAt(1);
									if (bitC6of4140 == '1') {
										addNameLookupByPIDs("52");
									}
									// Bit C5
									char bitC5of4140 = binXuLyByteC4140.charAt(2);
									if (bitC5of4140 == '1') {
										addNameLookupByPIDs("53");
									}
									// Bit C4
									char bitC4of4140 = binXuLyByteC4140.charAt(3);
									if (bitC4of4140 == '1') {
										addNameLookupByPIDs("54");
									}
									// Bit C3 : 0155

									char bitC3of4140 = binXuLyByteC4140.charAt(4);
									if (bitC3of4140 == '1') {
										String Resp0155 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0155");
											SystemClock.sleep(50);
											Resp0155 = cleanResponse(readRawData(), 1);
											if (Resp0155.contains("4155")) {
												i = 3;
											}
										}
										if (Resp0155.contains("4155")) {
											String[] byteSplit4155 = Resp0155.split("4155");
											String byteSplitSau4155 = byteSplit4155[1];
											// Byte A
											addNameLookupByPIDs("55-A");
											// Byte B
											if (byteSplitSau4155.length() >= 3) {
												addNameLookupByPIDs("55-B");
											}
										}
									}

									// Bit C2 : 0156

									char bitC2of4140 = binXuLyByteC4140.charAt(5);
									if (bitC2of4140 == '1') {
										String Resp0156 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0156");
											SystemClock.sleep(50);
											Resp0156 = cleanResponse(readRawData(), 1);
											if (Resp0156.contains("4156")) {
												i = 3;
											}
										}
										if (Resp0156.contains("4156")) {
											String[] byteSplit4156 = Resp0156.split("4156");
											String byteSplitSau4156 = byteSplit4156[1];
											// Byte A
											addNameLookupByPIDs("56-A");
											// Byte B
											if (byteSplitSau4156.length() >= 3) {
												addNameLookupByPIDs("56-B");
											}
										}
									}

									// Bit C1 : 0157

									char bitC1of4140 = binXuLyByteC4140.charAt(6);
									if (bitC1of4140 == '1') {
										String Resp0157 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0157");
											SystemClock.sleep(50);
											Resp0157 = cleanResponse(readRawData(), 1);
											if (Resp0157.contains("4157")) {
												i = 3;
											}
										}
										if (Resp0157.contains("4157")) {
											String[] byteSplit4157 = Resp0157.split("4157");
											String byteSplitSau4157 = byteSplit4157[1];
											// Byte A
											addNameLookupByPIDs("57-A");
											// Byte B
											if (byteSplitSau4157.length() >= 3) {
												addNameLookupByPIDs("57-B");
											}
										}
									}

									// Bit C0 : 0158

									char bitC0of4140 = binXuLyByteC4140.charAt(7);
									if (bitC0of4140 == '1') {
										String Resp0158 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0158");
											SystemClock.sleep(50);
											Resp0158 = cleanResponse(readRawData(), 1);
											if (Resp0158.contains("4158")) {
												i = 3;
											}
										}
										if (Resp0158.contains("4158")) {
											String[] byteSplit4158 = Resp0158.split("4158");
											String byteSplitSau4158 = byteSplit4158[1];
											// Byte A
											addNameLookupByPIDs("58-A");
											// Byte B
											if (byteSplitSau4158.length() >= 3) {
												addNameLookupByPIDs("58-B");
											}
										}
									}
									// BLock D of 4140
									String byteD4140 = byteSplitSau4140.substring(6, 8);
									String binByteD4140 = HexToBinary(byteD4140);
									String binXuLyByteD4140 = xuLyCong0du8bit(binByteD4140);
									// Bit D7
									char bitD7of4140 = binXuLyByteD4140.charAt(0);
									if (bitD7of4140 == '1') {
										addNameLookupByPIDs("59");
									}
									// Bit D6
									char bitD6of4140 = binXuLyByteD4140.charAt(1);
									if (bitD6of4140 == '1') {
										addNameLookupByPIDs("5A");
									}
									// Bit D5
									char bitD5of4140 = binXuLyByteD4140.charAt(2);
									if (bitD5of4140 == '1') {
										addNameLookupByPIDs("5B");
									}
									// Bit D4
									char bitD4of4140 = binXuLyByteD4140.charAt(3);
									if (bitD4of4140 == '1') {
										addNameLookupByPIDs("5C");
									}
									// Bit D3
									char bitD3of4140 = binXuLyByteD4140.charAt(4);
									if (bitD3of4140 == '1') {
										addNameLookupByPIDs("5D");
									}
									// Bit D2
									char bitD2of4140 = binXuLyByteD4140.charAt(5);
									if (bitD2of4140 == '1') {
										addNameLookupByPIDs("5E");
									}
									// Bit D1
									char bitD1of4140 = binXuLyByteD4140.charAt(6);
									if (bitD1of4140 == '1') {
										addNameLookupByPIDs("5F");
									}
									// Bit D0 : 0160
									char bitD0of4140 = binXuLyByteD4140.charAt(7);
									if (bitD0of4140 == '1') {
										String Resp0160 = "";
										for (int i = 0; i < 3; i++) {
											sendCommand("0160");
											SystemClock.sleep(50);
											Resp0160 = cleanResponse(readRawData(), 1);
											if (Resp0160.contains("4160")) {
												i = 3;
											}
										}
										if (Resp0160.contains("4160")) {
											String[] byteSplit4160 = Resp0160.split("4160");
											String byteSplitSau4160 = byteSplit4160[1];

											String byteA4160 = byteSplitSau4160.substring(0, 2);
											String binByteA4160 = HexToBinary(byteA4160);
											String binXuLyByteA4160 = xuLyCong0du8bit(binByteA4160);

											// Bit A7
											char bitA7of4160 = binXuLyByteA4160.charAt(0);
											if (bitA7of4160 == '1') {
												addNameLookupByPIDs("61");
											}
											// Bit A6
											char bitA6of4160 = binXuLyByteA4160.charAt(1);
											if (bitA6of4160 == '1') {
												addNameLookupByPIDs("62");
											}
											// Bit A5
											char bitA5of4160 = binXuLyByteA4160.charAt(2);
											if (bitA5of4160 == '1') {
												addNameLookupByPIDs("63");
											}

											// Bit A4 : 0164
											char bitA4of4160 = binXuLyByteA4160.charAt(3);
											if (bitA4of4160 == '1') {
												String Resp0164 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0164");
													SystemClock.sleep(50);
													Resp0164 = cleanResponse(readRawData(), 1);
													if (Resp0164.contains("4164")) {
														i = 3;
													}
												}
												if (Resp0164.contains("4164")) {
													String[] byteSplit4164 = Resp0164.split("4164");
													String byteSplitSau4164 = byteSplit4164[1];
													// Byte A
													addNameLookupByPIDs("64-A");
													// Byte B
													if (byteSplitSau4164.length() >= 3) {
														addNameLookupByPIDs("64-B");
													}
													// Byte C
													if (byteSplitSau4164.length() >= 5) {
														addNameLookupByPIDs("64-C");
													}
													// Byte D
													if (byteSplitSau4164.length() >= 7) {
														addNameLookupByPIDs("64-D");
													}
													// Byte E
													if (byteSplitSau4164.length() >= 9) {
														addNameLookupByPIDs("64-E");
													}
												}
											}

											// Bit A3 : 0165
											char bitA3of4160 = binXuLyByteA4160.charAt(4);
											if (bitA3of4160 == '1') {
												String Resp0165 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0165");
													SystemClock.sleep(50);
													Resp0165 = cleanResponse(readRawData(), 1);
													if (Resp0165.contains("4165")) {
														i = 3;
													}
												}
												if (Resp0165.contains("4165")) {
													String[] byteSplit4165 = Resp0165.split("4165");
													String byteSplitSau4165 = byteSplit4165[1];

													String byteA4165 = byteSplitSau4165.substring(0, 2);
													String binByteA4165 = HexToBinary(byteA4165);
													String binXuLyByteA4165 = xuLyCong0du8bit(binByteA4165);

													// Bit A0
													char bitA0of4165 = binXuLyByteA4165.charAt(7);
													if (bitA0of4165 == '1') {
														addNameLookupByPIDs("65-B0");
													}

													// Bit A1
													char bitA1of4165 = binXuLyByteA4165.charAt(6);
													if (bitA1of4165 == '1') {
														addNameLookupByPIDs("65-B1");
													}

													// Bit A2
													char bitA2of4165 = binXuLyByteA4165.charAt(5);
													if (bitA2of4165 == '1') {
														addNameLookupByPIDs("65-B2");
													}

													// Bit A3
													char bitA3of4165 = binXuLyByteA4165.charAt(4);
													if (bitA3of4165 == '1') {
														addNameLookupByPIDs("65-B3");
													}

													// Bit A4
													char bitA4of4165 = binXuLyByteA4165.charAt(3);
													if (bitA4of4165 == '1') {
														addNameLookupByPIDs("65-B47");
													}

												}
											}
											// Bit A2 : 0166
											char bitA2of4160 = binXuLyByteA4160.charAt(5);
											if (bitA2of4160 == '1') {
												String Resp0166 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0166");
													SystemClock.sleep(50);
													Resp0166 = cleanResponse(readRawData(), 1);
													if (Resp0166.contains("4166")) {
														i = 3;
													}
												}
												if (Resp0166.contains("4166")) {
													String[] byteSplit4166 = Resp0166.split("4166");
													String byteSplitSau4166 = byteSplit4166[1];

													String byteA4166 = byteSplitSau4166.substring(0, 2);
													String binByteA4166 = HexToBinary(byteA4166);
													String binXuLyByteA4166 = xuLyCong0du8bit(binByteA4166);

													// Bit A0
													char bitA0of4166 = binXuLyByteA4166.charAt(7);
													if (bitA0of4166 == '1') {
														addNameLookupByPIDs("66-BC");
													}

													// Bit A1
													char bitA1of4166 = binXuLyByteA4166.charAt(6);
													if (bitA1of4166 == '1') {
														addNameLookupByPIDs("66-DE");
													}
												}
											}

											// Bit A1 : 0167
											char bitA1of4160 = binXuLyByteA4160.charAt(6);
											if (bitA1of4160 == '1') {
												String Resp0167 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0167");
													SystemClock.sleep(50);
													Resp0167 = cleanResponse(readRawData(), 1);
													if (Resp0167.contains("4167")) {
														i = 3;
													}
												}
												if (Resp0167.contains("4167")) {
													String[] byteSplit4167 = Resp0167.split("4167");
													String byteSplitSau4167 = byteSplit4167[1];

													String byteA4167 = byteSplitSau4167.substring(0, 2);
													String binByteA4167 = HexToBinary(byteA4167);
													String binXuLyByteA4167 = xuLyCong0du8bit(binByteA4167);

													// Bit A0
													char bitA0of4167 = binXuLyByteA4167.charAt(7);
													if (bitA0of4167 == '1') {
														addNameLookupByPIDs("67-B");
													}

													// Bit A1
													char bitA1of4167 = binXuLyByteA4167.charAt(6);
													if (bitA1of4167 == '1') {
														addNameLookupByPIDs("67-C");
													}
												}
											}

											// Bit A0 : 0168
											char bitA0of4160 = binXuLyByteA4160.charAt(7);
											if (bitA0of4160 == '1') {
												String Resp0168 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0168");
													SystemClock.sleep(50);
													Resp0168 = cleanResponse(readRawData(), 1);
													if (Resp0168.contains("4168")) {
														i = 3;
													}
												}
												if (Resp0168.contains("4168")) {
													String[] byteSplit4168 = Resp0168.split("4168");
													String byteSplitSau4168 = byteSplit4168[1];

													String byteA4168 = byteSplitSau4168.substring(0, 2);
													String binByteA4168 = HexToBinary(byteA4168);
													String binXuLyByteA4168 = xuLyCong0du8bit(binByteA4168);

													// Bit A0
													char bitA0of4168 = binXuLyByteA4168.charAt(7);
													if (bitA0of4168 == '1') {
														addNameLookupByPIDs("68-B");
													}

													// Bit A1
													char bitA1of4168 = binXuLyByteA4168.charAt(6);
													if (bitA1of4168 == '1') {
														addNameLookupByPIDs("68-C");
													}

													// Bit A2
													char bitA2of4168 = binXuLyByteA4168.charAt(5);
													if (bitA2of4168 == '1') {
														addNameLookupByPIDs("68-D");
													}

													// Bit A3
													char bitA3of4168 = binXuLyByteA4168.charAt(4);
													if (bitA3of4168 == '1') {
														addNameLookupByPIDs("68-E");
													}

													// Bit A4
													char bitA4of4168 = binXuLyByteA4168.charAt(3);
													if (bitA4of4168 == '1') {
														addNameLookupByPIDs("68-F");
													}

													// Bit A5
													char bitA5of4168 = binXuLyByteA4168.charAt(2);
													if (bitA5of4168 == '1') {
														addNameLookupByPIDs("68-G");
													}
												}
											}

											// Block B of 4160
											String byteB4160 = byteSplitSau4160.substring(2, 4);
											String binByteB4160 = HexToBinary(byteB4160);
											String binXuLyByteB4160 = xuLyCong0du8bit(binByteB4160);

											// Bit B7 : 0169
											char bitB7of4160 = binXuLyByteB4160.charAt(0);
											if (bitB7of4160 == '1') {
												String Resp0169 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0169");
													SystemClock.sleep(50);
													Resp0169 = cleanResponse(readRawData(), 1);
													if (Resp0169.contains("4169")) {
														i = 3;
													}
												}
												if (Resp0169.contains("4169")) {
													String[] byteSplit4169 = Resp0169.split("4169");
													String byteSplitSau4169 = byteSplit4169[1];

													String byteA4169 = byteSplitSau4169.substring(0, 2);
													String binByteA4169 = HexToBinary(byteA4169);
													String binXuLyByteA4169 = xuLyCong0du8bit(binByteA4169);

													// Bit A0
													char bitA0of4169 = binXuLyByteA4169.charAt(7);
													if (bitA0of4169 == '1') {
														addNameLookupByPIDs("69-B");
													}

													// Bit A1
													char bitA1of4169 = binXuLyByteA4169.charAt(6);
													if (bitA1of4169 == '1') {
														addNameLookupByPIDs("69-C");
													}

													// Bit A2
													char bitA2of4169 = binXuLyByteA4169.charAt(5);
													if (bitA2of4169 == '1') {
														addNameLookupByPIDs("69-D");
													}

													// Bit A3
													char bitA3of4169 = binXuLyByteA4169.charAt(4);
													if (bitA3of4169 == '1') {
														addNameLookupByPIDs("69-E");
													}

													// Bit A4
													char bitA4of4169 = binXuLyByteA4169.charAt(3);
													if (bitA4of4169 == '1') {
														addNameLookupByPIDs("69-F");
													}

													// Bit A5
													char bitA5of4169 = binXuLyByteA4169.charAt(2);
													if (bitA5of4169 == '1') {
														addNameLookupByPIDs("69-G");
													}
												}
											}

											// Bit B6 : 016A
											char bitB6of4160 = binXuLyByteB4160.charAt(1);
											if (bitB6of4160 == '1') {
												String Resp016A = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016A");
													SystemClock.sleep(50);
													Resp016A = cleanResponse(readRawData(), 1);
													if (Resp016A.contains("416A")) {
														i = 3;
													}
												}
												if (Resp016A.contains("416A")) {
													String[] byteSplit416A = Resp016A.split("416A");
													String byteSplitSau416A = byteSplit416A[1];

													String byteA416A = byteSplitSau416A.substring(0, 2);
													String binByteA416A = HexToBinary(byteA416A);
													String binXuLyByteA416A = xuLyCong0du8bit(binByteA416A);

													// Bit A0
													char bitA0of416A = binXuLyByteA416A.charAt(7);
													if (bitA0of416A == '1') {
														addNameLookupByPIDs("6A-B");
													}

													// Bit A1
													char bitA1of416A = binXuLyByteA416A.charAt(6);
													if (bitA1of416A == '1') {
														addNameLookupByPIDs("6A-C");
													}

													// Bit A2
													char bitA2of416A = binXuLyByteA416A.charAt(5);
													if (bitA2of416A == '1') {
														addNameLookupByPIDs("6A-D");
													}

													// Bit A3
													char bitA3of416A = binXuLyByteA416A.charAt(4);
													if (bitA3of416A == '1') {
														addNameLookupByPIDs("6A-E");
													}
												}
											}
											// Bit B5 : 016B
											char bitB5of4160 = binXuLyByteB4160.charAt(2);
											if (bitB5of4160 == '1') {
												String Resp016B = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016B");
													SystemClock.sleep(50);
													Resp016B = cleanResponse(readRawData(), 1);
													if (Resp016B.contains("416B")) {
														i = 3;
													}
												}
												if (Resp016B.contains("416B")) {
													String[] byteSplit416B = Resp016B.split("416B");
													String byteSplitSau416B = byteSplit416B[1];

													String byteA416B = byteSplitSau416B.substring(0, 2);
													String binByteA416B = HexToBinary(byteA416B);
													String binXuLyByteA416B = xuLyCong0du8bit(binByteA416B);

													// Bit A0
													char bitA0of416B = binXuLyByteA416B.charAt(7);
													if (bitA0of416B == '1') {
														addNameLookupByPIDs("6B-B");
													}

													// Bit A1
													char bitA1of416B = binXuLyByteA416B.charAt(6);
													if (bitA1of416B == '1') {
														addNameLookupByPIDs("6B-C");
													}

													// Bit A2
													char bitA2of416B = binXuLyByteA416B.charAt(5);
													if (bitA2of416B == '1') {
														addNameLookupByPIDs("6B-D");
													}

													// Bit A3
													char bitA3of416B = binXuLyByteA416B.charAt(4);
													if (bitA3of416B == '1') {
														addNameLookupByPIDs("6B-E");
													}
												}
											}
											// Bit B4 : 016C
											char bitB4of4160 = binXuLyByteB4160.charAt(3);
											if (bitB4of4160 == '1') {
												String Resp016C = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016C");
													SystemClock.sleep(50);
													Resp016C = cleanResponse(readRawData(), 1);
													if (Resp016C.contains("416C")) {
														i = 3;
													}
												}
												if (Resp016C.contains("416C")) {
													String[] byteSplit416C = Resp016C.split("416C");
													String byteSplitSau416C = byteSplit416C[1];

													String byteA416C = byteSplitSau416C.substring(0, 2);
													String binByteA416C = HexToBinary(byteA416C);
													String binXuLyByteA416C = xuLyCong0du8bit(binByteA416C);

													// Bit A0
													char bitA0of416C = binXuLyByteA416C.charAt(7);
													if (bitA0of416C == '1') {
														addNameLookupByPIDs("6C-B");
													}

													// Bit A1
													char bitA1of416C = binXuLyByteA416C.charAt(6);
													if (bitA1of416C == '1') {
														addNameLookupByPIDs("6C-C");
													}

													// Bit A2
													char bitA2of416C = binXuLyByteA416C.charAt(5);
													if (bitA2of416C == '1') {
														addNameLookupByPIDs("6C-D");
													}

													// Bit A3
													char bitA3of416C = binXuLyByteA416C.charAt(4);
													if (bitA3of416C == '1') {
														addNameLookupByPIDs("6C-E");
													}
												}
											}

											// Bit B3 : 016D
											char bitB3of4160 = binXuLyByteB4160.charAt(4);
											if (bitB3of4160 == '1') {
												String Resp016D = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016D");
													SystemClock.sleep(50);
													Resp016D = cleanResponse(readRawData(), 1);
													if (Resp016D.contains("416D")) {
														i = 3;
													}
												}
												if (Resp016D.contains("416D")) {
													String[] byteSplit416D = Resp016D.split("416D");
													String byteSplitSau416D = byteSplit416D[1];

													String byteA416D = byteSplitSau416D.substring(0, 2);
													String binByteA416D = HexToBinary(byteA416D);
													String binXuLyByteA416D = xuLyCong0du8bit(binByteA416D);

													// Bit A0
													char bitA0of416D = binXuLyByteA416D.charAt(7);
													if (bitA0of416D == '1') {
														addNameLookupByPIDs("6D-BC");
													}

													// Bit A1
													char bitA1of416D = binXuLyByteA416D.charAt(6);
													if (bitA1of416D == '1') {
														addNameLookupByPIDs("6D-DE");
													}

													// Bit A2
													char bitA2of416D = binXuLyByteA416D.charAt(5);
													if (bitA2of416D == '1') {
														addNameLookupByPIDs("6D-F");
													}

													// Bit A3
													char bitA3of416D = binXuLyByteA416D.charAt(4);
													if (bitA3of416D == '1') {
														addNameLookupByPIDs("6D-GH");
													}

													// Bit A4
													char bitA4of416D = binXuLyByteA416D.charAt(3);
													if (bitA4of416D == '1') {
														addNameLookupByPIDs("6D-IJ");
													}

													// Bit A5
													char bitA5of416D = binXuLyByteA416D.charAt(2);
													if (bitA5of416D == '1') {
														addNameLookupByPIDs("6D-K");
													}
												}
											}

											// Bit B2 : 016E
											char bitB2of4160 = binXuLyByteB4160.charAt(5);
											if (bitB2of4160 == '1') {
												String Resp016E = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016E");
													SystemClock.sleep(50);
													Resp016E = cleanResponse(readRawData(), 1);
													if (Resp016E.contains("416E")) {
														i = 3;
													}
												}
												if (Resp016E.contains("416E")) {
													String[] byteSplit416E = Resp016E.split("416E");
													String byteSplitSau416E = byteSplit416E[1];

													String byteA416E = byteSplitSau416E.substring(0, 2);
													String binByteA416E = HexToBinary(byteA416E);
													String binXuLyByteA416E = xuLyCong0du8bit(binByteA416E);

													// Bit A0
													char bitA0of416E = binXuLyByteA416E.charAt(7);
													if (bitA0of416E == '1') {
														addNameLookupByPIDs("6E-BC");
													}

													// Bit A1
													char bitA1of416E = binXuLyByteA416E.charAt(6);
													if (bitA1of416E == '1') {
														addNameLookupByPIDs("6E-DE");
													}

													// Bit A2
													char bitA2of416E = binXuLyByteA416E.charAt(5);
													if (bitA2of416E == '1') {
														addNameLookupByPIDs("6E-FG");
													}

													// Bit A3
													char bitA3of416E = binXuLyByteA416E.charAt(4);
													if (bitA3of416E == '1') {
														addNameLookupByPIDs("6E-HI");
													}
												}
											}

											// Bit B1 : 016F
											char bitB1of4160 = binXuLyByteB4160.charAt(6);
											if (bitB1of4160 == '1') {
												String Resp016F = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("016F");
													SystemClock.sleep(50);
													Resp016F = cleanResponse(readRawData(), 1);
													if (Resp016F.contains("416F")) {
														i = 3;
													}
												}
												if (Resp016F.contains("416F")) {
													String[] byteSplit416F = Resp016F.split("416F");
													String byteSplitSau416F = byteSplit416F[1];
													// Byte B
													if (byteSplitSau416F.length() >= 3) {
														addNameLookupByPIDs("6F-B");
													}
													// Byte C
													if (byteSplitSau416F.length() >= 5) {
														addNameLookupByPIDs("6F-C");
													}
												}
											}

											// Bit B0 : 0170
											char bitB0of4160 = binXuLyByteB4160.charAt(7);
											if (bitB0of4160 == '1') {
												String Resp0170 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0170");
													SystemClock.sleep(50);
													Resp0170 = cleanResponse(readRawData(), 1);
													if (Resp0170.contains("4170")) {
														i = 3;
													}
												}
												if (Resp0170.contains("4170")) {
													String[] byteSplit4170 = Resp0170.split("4170");
													String byteSplitSau4170 = byteSplit4170[1];

													String byteA4170 = byteSplitSau4170.substring(0, 2);
													String binByteA4170 = HexToBinary(byteA4170);
													String binXuLyByteA4170 = xuLyCong0du8bit(binByteA4170);

													// Bit A0
													char bitA0of4170 = binXuLyByteA4170.charAt(7);
													if (bitA0of4170 == '1') {
														addNameLookupByPIDs("70-BC");
													}

													// Bit A1
													char bitA1of4170 = binXuLyByteA4170.charAt(6);
													if (bitA1of4170 == '1') {
														addNameLookupByPIDs("70-DE");
													}

													// Bit A2
													char bitA2of4170 = binXuLyByteA4170.charAt(5);
													if (bitA2of4170 == '1') {
														addNameLookupByPIDs("70-FG");
													}

													// Bit A3
													char bitA3of4170 = binXuLyByteA4170.charAt(4);
													if (bitA3of4170 == '1') {
														addNameLookupByPIDs("70-HI");
													}
												}
											}

											// Block C of 4160
											String byteC4160 = byteSplitSau4160.substring(4, 6);
											String binByteC4160 = HexToBinary(byteC4160);
											String binXuLyByteC4160 = xuLyCong0du8bit(binByteC4160);

											// Bit C7 : 0171
											char bitC7of4160 = binXuLyByteC4160.charAt(0);
											if (bitC7of4160 == '1') {
												String Resp0171 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0171");
													SystemClock.sleep(50);
													Resp0171 = cleanResponse(readRawData(), 1);
													if (Resp0171.contains("4171")) {
														i = 3;
													}
												}
												if (Resp0171.contains("4171")) {
													String[] byteSplit4171 = Resp0171.split("4171");
													String byteSplitSau4171 = byteSplit4171[1];

													String byteA4171 = byteSplitSau4171.substring(0, 2);
													String binByteA4171 = HexToBinary(byteA4171);
													String binXuLyByteA4171 = xuLyCong0du8bit(binByteA4171);

													// Bit A0
													char bitA0of4171 = binXuLyByteA4171.charAt(7);
													if (bitA0of4171 == '1') {
														addNameLookupByPIDs("71-B");
													}

													// Bit A1
													char bitA1of4171 = binXuLyByteA4171.charAt(6);
													if (bitA1of4171 == '1') {
														addNameLookupByPIDs("71-C");
													}

													// Bit A2
													char bitA2of4170 = binXuLyByteA4171.charAt(5);
													if (bitA2of4170 == '1') {
														addNameLookupByPIDs("71-D");
													}

													// Bit A3
													char bitA3of4171 = binXuLyByteA4171.charAt(4);
													if (bitA3of4171 == '1') {
														addNameLookupByPIDs("71-E");
													}
												}
											}
											// Bit C6 : 0172
											char bitC6of4160 = binXuLyByteC4160.charAt(1);
											if (bitC6of4160 == '1') {
												String Resp0172 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0172");
													SystemClock.sleep(50);
													Resp0172 = cleanResponse(readRawData(), 1);
													if (Resp0172.contains("4172")) {
														i = 3;
													}
												}
												if (Resp0172.contains("4172")) {
													String[] byteSplit4172 = Resp0172.split("4172");
													String byteSplitSau4172 = byteSplit4172[1];

													String byteA4172 = byteSplitSau4172.substring(0, 2);
													String binByteA4172 = HexToBinary(byteA4172);
													String binXuLyByteA4172 = xuLyCong0du8bit(binByteA4172);

													// Bit A0
													char bitA0of4172 = binXuLyByteA4172.charAt(7);
													if (bitA0of4172 == '1') {
														addNameLookupByPIDs("72-B");
													}

													// Bit A1
													char bitA1of4172 = binXuLyByteA4172.charAt(6);
													if (bitA1of4172 == '1') {
														addNameLookupByPIDs("72-C");
													}

													// Bit A2
													char bitA2of4172 = binXuLyByteA4172.charAt(5);
													if (bitA2of4172 == '1') {
														addNameLookupByPIDs("72-D");
													}

													// Bit A3
													char bitA3of4172 = binXuLyByteA4172.charAt(4);
													if (bitA3of4172 == '1') {
														addNameLookupByPIDs("72-E");
													}
												}
											}

											// Bit C5 : 0173
											char bitC5of4160 = binXuLyByteC4160.charAt(2);
											if (bitC5of4160 == '1') {
												String Resp0173 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0173");
													SystemClock.sleep(50);
													Resp0173 = cleanResponse(readRawData(), 1);
													if (Resp0173.contains("4173")) {
														i = 3;
													}
												}
												if (Resp0173.contains("4173")) {
													String[] byteSplit4173 = Resp0173.split("4173");
													String byteSplitSau4173 = byteSplit4173[1];

													String byteA4173 = byteSplitSau4173.substring(0, 2);
													String binByteA4173 = HexToBinary(byteA4173);
													String binXuLyByteA4173 = xuLyCong0du8bit(binByteA4173);

													// Bit A0
													char bitA0of4173 = binXuLyByteA4173.charAt(7);
													if (bitA0of4173 == '1') {
														addNameLookupByPIDs("73-BC");
													}

													// Bit A1
													char bitA1of4173 = binXuLyByteA4173.charAt(6);
													if (bitA1of4173 == '1') {
														addNameLookupByPIDs("73-DE");
													}
												}
											}
											// Bit C4 : 0174
											char bitC4of4160 = binXuLyByteC4160.charAt(3);
											if (bitC4of4160 == '1') {
												String Resp0174 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0174");
													SystemClock.sleep(50);
													Resp0174 = cleanResponse(readRawData(), 1);
													if (Resp0174.contains("4174")) {
														i = 3;
													}
												}
												if (Resp0174.contains("4174")) {
													String[] byteSplit4174 = Resp0174.split("4174");
													String byteSplitSau4174 = byteSplit4174[1];

													String byteA4174 = byteSplitSau4174.substring(0, 2);
													String binByteA4174 = HexToBinary(byteA4174);
													String binXuLyByteA4174 = xuLyCong0du8bit(binByteA4174);

													// Bit A0
													char bitA0of4174 = binXuLyByteA4174.charAt(7);
													if (bitA0of4174 == '1') {
														addNameLookupByPIDs("74-BC");
													}

													// Bit A1
													char bitA1of4174 = binXuLyByteA4174.charAt(6);
													if (bitA1of4174 == '1') {
														addNameLookupByPIDs("74-DE");
													}
												}
											}

											// Bit C3 : 0175
											char bitC3of4160 = binXuLyByteC4160.charAt(4);
											if (bitC3of4160 == '1') {
												String Resp0175 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0175");
													SystemClock.sleep(50);
													Resp0175 = cleanResponse(readRawData(), 1);
													if (Resp0175.contains("4175")) {
														i = 3;
													}
												}
												if (Resp0175.contains("4175")) {
													String[] byteSplit4175 = Resp0175.split("4175");
													String byteSplitSau4175 = byteSplit4175[1];

													String byteA4175 = byteSplitSau4175.substring(0, 2);
													String binByteA4175 = HexToBinary(byteA4175);
													String binXuLyByteA4175 = xuLyCong0du8bit(binByteA4175);

													// Bit A0
													char bitA0of4175 = binXuLyByteA4175.charAt(7);
													if (bitA0of4175 == '1') {
														addNameLookupByPIDs("75-B");
													}

													// Bit A1
													char bitA1of4175 = binXuLyByteA4175.charAt(6);
													if (bitA1of4175 == '1') {
														addNameLookupByPIDs("75-C");
													}

													// Bit A2
													char bitA2of4175 = binXuLyByteA4175.charAt(5);
													if (bitA2of4175 == '1') {
														addNameLookupByPIDs("75-DE");
													}

													// Bit A3
													char bitA3of4175 = binXuLyByteA4175.charAt(4);
													if (bitA3of4175 == '1') {
														addNameLookupByPIDs("75-FG");
													}
												}
											}
											// Bit C2 : 0176
											char bitC2of4160 = binXuLyByteC4160.charAt(5);
											if (bitC2of4160 == '1') {
												String Resp0176 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0176");
													SystemClock.sleep(50);
													Resp0176 = cleanResponse(readRawData(), 1);
													if (Resp0176.contains("4176")) {
														i = 3;
													}
												}
												if (Resp0176.contains("4176")) {
													String[] byteSplit4176 = Resp0176.split("4176");
													String byteSplitSau4176 = byteSplit4176[1];

													String byteA4176 = byteSplitSau4176.substring(0, 2);
													String binByteA4176 = HexToBinary(byteA4176);
													String binXuLyByteA4176 = xuLyCong0du8bit(binByteA4176);

													// Bit A0
													char bitA0of4176 = binXuLyByteA4176.charAt(7);
													if (bitA0of4176 == '1') {
														addNameLookupByPIDs("76-B");
													}

													// Bit A1
													char bitA1of4176 = binXuLyByteA4176.charAt(6);
													if (bitA1of4176 == '1') {
														addNameLookupByPIDs("76-C");
													}

													// Bit A2
													char bitA2of4176 = binXuLyByteA4176.charAt(5);
													if (bitA2of4176 == '1') {
														addNameLookupByPIDs("75-DE");
													}

													// Bit A3
													char bitA3of4176 = binXuLyByteA4176.charAt(4);
													if (bitA3of4176 == '1') {
														addNameLookupByPIDs("75-FG");
													}
												}
											}
											// Bit C1 : 0177
											char bitC1of4160 = binXuLyByteC4160.charAt(6);
											if (bitC1of4160 == '1') {
												String Resp0177 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0177");
													SystemClock.sleep(50);
													Resp0177 = cleanResponse(readRawData(), 1);
													if (Resp0177.contains("4177")) {
														i = 3;
													}
												}
												if (Resp0177.contains("4177")) {
													String[] byteSplit4177 = Resp0177.split("4177");
													String byteSplitSau4177 = byteSplit4177[1];

													String byteA4177 = byteSplitSau4177.substring(0, 2);
													String binByteA4177 = HexToBinary(byteA4177);
													String binXuLyByteA4177 = xuLyCong0du8bit(binByteA4177);

													// Bit A0
													char bitA0of4177 = binXuLyByteA4177.charAt(7);
													if (bitA0of4177 == '1') {
														addNameLookupByPIDs("77-B");
													}

													// Bit A1
													char bitA1of4177 = binXuLyByteA4177.charAt(6);
													if (bitA1of4177 == '1') {
														addNameLookupByPIDs("77-C");
													}

													// Bit A2
													char bitA2of4177 = binXuLyByteA4177.charAt(5);
													if (bitA2of4177 == '1') {
														addNameLookupByPIDs("77-D");
													}

													// Bit A3
													char bitA3of4177 = binXuLyByteA4177.charAt(4);
													if (bitA3of4177 == '1') {
														addNameLookupByPIDs("77-E");
													}
												}
											}
											// Bit C0 : 0178

											char bitC0of4160 = binXuLyByteC4160.charAt(7);
											if (bitC0of4160 == '1') {
												String Resp0178 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0178");
													SystemClock.sleep(50);
													Resp0178 = cleanResponse(readRawData(), 1);
													if (Resp0178.contains("4178")) {
														i = 3;
													}
												}
												if (Resp0178.contains("4178")) {
													String[] byteSplit4178 = Resp0178.split("4178");
													String byteSplitSau4178 = byteSplit4178[1];

													String byteA4178 = byteSplitSau4178.substring(0, 2);
													String binByteA4178 = HexToBinary(byteA4178);
													String binXuLyByteA4178 = xuLyCong0du8bit(binByteA4178);

													// Bit A0
													char bitA0of4178 = binXuLyByteA4178.charAt(7);
													if (bitA0of4178 == '1') {
														addNameLookupByPIDs("78-BC");
													}

													// Bit A1
													char bitA1of4178 = binXuLyByteA4178.charAt(6);
													if (bitA1of4178 == '1') {
														addNameLookupByPIDs("78-DE");
													}

													// Bit A2
													char bitA2of4178 = binXuLyByteA4178.charAt(5);
													if (bitA2of4178 == '1') {
														addNameLookupByPIDs("78-FG");
													}

													// Bit A3
													char bitA3of4178 = binXuLyByteA4178.charAt(4);
													if (bitA3of4178 == '1') {
														addNameLookupByPIDs("78-HI");
													}
												}
											}
											// Block D of 4160
											String byteD4160 = byteSplitSau4160.substring(6, 8);
											String binByteD4160 = HexToBinary(byteD4160);
											String binXuLyByteD4160 = xuLyCong0du8bit(binByteD4160);

											// Bit D7 : 0179
											char bitD7of4160 = binXuLyByteD4160.charAt(0);
											if (bitD7of4160 == '1') {
												String Resp0179 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0179");
													SystemClock.sleep(50);
													Resp0179 = cleanResponse(readRawData(), 1);
													if (Resp0179.contains("4179")) {
														i = 3;
													}
												}
												if (Resp0179.contains("4179")) {
													String[] byteSplit4179 = Resp0179.split("4179");
													String byteSplitSau4179 = byteSplit4179[1];

													String byteA4179 = byteSplitSau4179.substring(0, 2);
													String binByteA4179 = HexToBinary(byteA4179);
													String binXuLyByteA4179 = xuLyCong0du8bit(binByteA4179);

													// Bit A0
													char bitA0of4179 = binXuLyByteA4179.charAt(7);
													if (bitA0of4179 == '1') {
														addNameLookupByPIDs("79-BC");
													}

													// Bit A1
													char bitA1of4179 = binXuLyByteA4179.charAt(6);
													if (bitA1of4179 == '1') {
														addNameLookupByPIDs("79-DE");
													}

													// Bit A2
													char bitA2of4179 = binXuLyByteA4179.charAt(5);
													if (bitA2of4179 == '1') {
														addNameLookupByPIDs("79-FG");
													}

													// Bit A3
													char bitA3of4179 = binXuLyByteA4179.charAt(4);
													if (bitA3of4179 == '1') {
														addNameLookupByPIDs("79-HI");
													}
												}
											}
											// Bit D6 : 017A
											char bitD6of4160 = binXuLyByteD4160.charAt(1);
											if (bitD6of4160 == '1') {
												String Resp017A = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("017A");
													SystemClock.sleep(50);
													Resp017A = cleanResponse(readRawData(), 1);
													if (Resp017A.contains("417A")) {
														i = 3;
													}
												}
												if (Resp017A.contains("417A")) {
													String[] byteSplit417A = Resp017A.split("417A");
													String byteSplitSau417A = byteSplit417A[1];

													String byteA417A = byteSplitSau417A.substring(0, 2);
													String binByteA417A = HexToBinary(byteA417A);
													String binXuLyByteA417A = xuLyCong0du8bit(binByteA417A);

													// Bit A0
													char bitA0of417A = binXuLyByteA417A.charAt(7);
													if (bitA0of417A == '1') {
														addNameLookupByPIDs("7A-BC");
													}

													// Bit A1
													char bitA1of417A = binXuLyByteA417A.charAt(6);
													if (bitA1of417A == '1') {
														addNameLookupByPIDs("7A-DE");
													}

													// Bit A2
													char bitA2of417A = binXuLyByteA417A.charAt(5);
													if (bitA2of417A == '1') {
														addNameLookupByPIDs("7A-FG");
													}
												}
											}
											// Bit D5 : 017B
											char bitD5of4160 = binXuLyByteD4160.charAt(2);
											if (bitD5of4160 == '1') {
												String Resp017B = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("017B");
													SystemClock.sleep(50);
													Resp017B = cleanResponse(readRawData(), 1);
													if (Resp017B.contains("417B")) {
														i = 3;
													}
												}
												if (Resp017B.contains("417B")) {
													String[] byteSplit417B = Resp017B.split("417B");
													String byteSplitSau417B = byteSplit417B[1];

													String byteA417B = byteSplitSau417B.substring(0, 2);
													String binByteA417B = HexToBinary(byteA417B);
													String binXuLyByteA417B = xuLyCong0du8bit(binByteA417B);

													// Bit A0
													char bitA0of417B = binXuLyByteA417B.charAt(7);
													if (bitA0of417B == '1') {
														addNameLookupByPIDs("7B-BC");
													}

													// Bit A1
													char bitA1of417B = binXuLyByteA417B.charAt(6);
													if (bitA1of417B == '1') {
														addNameLookupByPIDs("7B-DE");
													}

													// Bit A2
													char bitA2of417B = binXuLyByteA417B.charAt(5);
													if (bitA2of417B == '1') {
														addNameLookupByPIDs("7B-FG");
													}
												}
											}
											// Bit D4 : 017C
											char bitD4of4160 = binXuLyByteD4160.charAt(3);
											if (bitD4of4160 == '1') {
												String Resp017C = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("017C");
													SystemClock.sleep(50);
													Resp017C = cleanResponse(readRawData(), 1);
													if (Resp017C.contains("417C")) {
														i = 3;
													}
												}
												if (Resp017C.contains("417C")) {
													String[] byteSplit417C = Resp017C.split("417C");
													String byteSplitSau417C = byteSplit417C[1];

													String byteA417C = byteSplitSau417C.substring(0, 2);
													String binByteA417C = HexToBinary(byteA417C);
													String binXuLyByteA417C = xuLyCong0du8bit(binByteA417C);

													// Bit A0
													char bitA0of417C = binXuLyByteA417C.charAt(7);
													if (bitA0of417C == '1') {
														addNameLookupByPIDs("7C-BC");
													}

													// Bit A1
													char bitA1of417C = binXuLyByteA417C.charAt(6);
													if (bitA1of417C == '1') {
														addNameLookupByPIDs("7C-DE");
													}

													// Bit A2
													char bitA2of417C = binXuLyByteA417C.charAt(5);
													if (bitA2of417C == '1') {
														addNameLookupByPIDs("7C-FG");
													}

													// Bit A3
													char bitA3of417C = binXuLyByteA417C.charAt(4);
													if (bitA3of417C == '1') {
														addNameLookupByPIDs("7C-HI");
													}
												}
											}
											binXuLyByteD4160.charAt(4);

											// Bit D1 : 017F
											char bitD1of4160 = binXuLyByteD4160.charAt(6);
											if (bitD1of4160 == '1') {
												String Resp017F = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("017F");
													SystemClock.sleep(50);
													Resp017F = cleanResponse(readRawData(), 1);
													if (Resp017F.contains("417F")) {
														i = 3;
													}
												}
												if (Resp017F.contains("417F")) {
													String[] byteSplit417F = Resp017F.split("417F");
													String byteSplitSau417F = byteSplit417F[1];

													String byteA417F = byteSplitSau417F.substring(0, 2);
													String binByteA417F = HexToBinary(byteA417F);
													String binXuLyByteA417F = xuLyCong0du8bit(binByteA417F);

													// Bit A0
													char bitA0of417F = binXuLyByteA417F.charAt(7);
													if (bitA0of417F == '1') {
														addNameLookupByPIDs("7F-BCDE");
													}

													// Bit A1
													char bitA1of417F = binXuLyByteA417F.charAt(6);
													if (bitA1of417F == '1') {
														addNameLookupByPIDs("7C-FGHI");
													}

													// Bit A2
													char bitA2of417F = binXuLyByteA417F.charAt(5);
													if (bitA2of417F == '1') {
														addNameLookupByPIDs("7C-JKLM");
													}
												}
											}

											// Bit D0 : 0180
											char bitD0of4160 = binXuLyByteD4160.charAt(7);
											if (bitD0of4160 == '1') {
												String Resp0180 = "";
												for (int i = 0; i < 3; i++) {
													sendCommand("0180");
													SystemClock.sleep(50);
													Resp0180 = cleanResponse(readRawData(), 1);
													if (Resp0180.contains("4180")) {
														i = 3;
													}
												}
												if (Resp0180.contains("4180")) {
													String[] byteSplit4180 = Resp0180.split("4180");
													String byteSplitSau4180 = byteSplit4180[1];

													// Block A of 4180
													String byteA4180 = byteSplitSau4180.substring(0, 2);
													String binByteA4180 = HexToBinary(byteA4180);
													String binXuLyByteA4180 = xuLyCong0du8bit(binByteA4180);

													// Block B of 4180
													String byteB4180 = byteSplitSau4180.substring(2, 4);
													String binByteB4180 = HexToBinary(byteB4180);
													String binXuLyByteB4180 = xuLyCong0du8bit(binByteB4180);

													// Bit B3 : 018D

													char bitB3of4180 = binXuLyByteB4180.charAt(4);
													if (bitB3of4180 == '1') {
														addNameLookupByPIDs("8D");
													}

													// Bit B2 : 018E

													char bitB2of4180 = binXuLyByteB4180.charAt(5);
													if (bitB2of4180 == '1') {
														addNameLookupByPIDs("8E");
													}

													// Block D of 4180
													String byteD4180 = byteSplitSau4180.substring(6, 8);
													String binByteD4180 = HexToBinary(byteD4180);
													String binXuLyByteD4180 = xuLyCong0du8bit(binByteD4180);

													// Bit D3 : 019D

													char bitD3of4180 = binXuLyByteD4180.charAt(4);
													if (bitD3of4180 == '1') {
														addNameLookupByPIDs("9D");
													}

													// Bit D2 : 019E

													char bitD2of4180 = binXuLyByteD4180.charAt(5);
													if (bitD2of4180 == '1') {
														addNameLookupByPIDs("9E");
													}
												}
											}

										}
									}
								}
							}
						}
					}
				}

			} catch (Exception e) {
				String e1 = e.toString();
				Log.e("ErroLD", e1);
			}
		}
	}
}
