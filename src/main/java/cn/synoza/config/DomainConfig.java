/*
 * Holds two fixed name lists and case-insensitive lookups against them. isS5Endpoint looks for any
 * S5 entry inside an endpoint string, while isValidRegion compares a whole region name with the S6
 * list.
 */
package cn.synoza.config;

import java.util.ArrayList;
import java.util.List;

public class DomainConfig {

	public static final List<String> S5SubDomains = new ArrayList<String>() {
		{
			add("OOS-JS.");
			add("OOS-BJ2.");
			add("OOS-HQ-BJ.");
			add("OOS-NM2.");
			add("OOS-SNXA.");
			add("OOS-HQ-SH.");
			add("OOS-HNCS.");
			add("OOS-FJ2.");
			add("OOS-HZ.");
			add("OOS-GZ.");
		}
	};

	public static final List<String> S6Regions = new ArrayList<String>() {
		{
			add("ZhengZhou");
			add("ShenYang");
			add("ChengDu");
			add("WuLuMuQi");
			add("LanZhou");
			add("QingDao");
			add("GuiYang");
			add("LaSa");
			add("WuHu");
			add("WuHan");
			add("ShenZhen");
			add("SH2");
			add("SuZhou");
		}
	};

	public static void main(String[] args) {


		if (DomainConfig.S5SubDomains.contains("aBc".toUpperCase())) {
			System.out.println("Server version is S5.");
		}

	}
	
	/**
	 * Both sides are uppercased, so "oos-hz.example" matches "OOS-HZ.", but "OOS-HZ" with no
	 * trailing dot matches nothing; null returns false.
	 */
	public static boolean isS5Endpoint(String endpoint) {
		if (endpoint == null) {
			return false;
		}
		
		boolean isS5 = false;
		for (String s5SubDomain : S5SubDomains) {
			if (endpoint.toUpperCase().indexOf(s5SubDomain.toUpperCase()) >= 0) {
				isS5 = true;
				break;
			}
		}
		return isS5;
	}
	
	/**
	 * Whole-string match ignoring case, so "wuhan" is valid but "WuHan2" is not; null is false.
	 */
	public static boolean isValidRegion(String region) {
		
		if (null == region) {
			return false;
		}
		
		for (String s6Region : S6Regions) {
			if(region.toUpperCase().equals(s6Region.toUpperCase())) {
				return true;
			}
		}
		
		return false;
	}
}
