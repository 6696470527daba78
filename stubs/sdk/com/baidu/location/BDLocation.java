// Stand-in for the Baidu location fix: the address text and building name.
package com.baidu.location;

public class BDLocation {

	private String addrStr;
	private String buildingName;

	public BDLocation() {
	}

	public BDLocation(String addrStr, String buildingName) {
		this.addrStr = addrStr;
		this.buildingName = buildingName;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public void setAddrStr(String addrStr) {
		this.addrStr = addrStr;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}
}
