package com.dordavan.sex.city;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CityInfo;

/**
 * Turns the parsed city data into the name lists the wheels show. Each call also refreshes the
 * matching code list, so the code at a wheel index is the id of the name at that index.
 */
public final class CityCodeUtil
{
	/**
	 * Each fill overwrites its code list, so an index read after a later call refers to the new
	 * list.
	 */
	public ArrayList<String> provinceCodes = new ArrayList<String>();
	public ArrayList<String> cityCodes = new ArrayList<String>();
	public ArrayList<String> districtCodes = new ArrayList<String>();

	public ArrayList<String> getProvinces(ArrayList<CityInfo> provinces)
	{
		return fill(provinces, provinceCodes);
	}

	public ArrayList<String> getCities(HashMap<String, ArrayList<CityInfo>> cityMap, String provinceCode)
	{
		return fill(cityMap.get(provinceCode), cityCodes);
	}

	public ArrayList<String> getDistricts(HashMap<String, ArrayList<CityInfo>> districtMap, String cityCode)
	{
		return fill(districtMap.get(cityCode), districtCodes);
	}

	/**
	 * An unknown code gives empty lists.
	 */
	private static ArrayList<String> fill(ArrayList<CityInfo> infos, ArrayList<String> codes)
	{
		ArrayList<String> names = new ArrayList<String>();
		// The list is cleared even for an unknown code, so codes never keeps ids from the previous
		// list.
		codes.clear();
		if (infos != null)
		{
			for (CityInfo info : infos)
			{
				names.add(info.getCityName());
				codes.add(info.getId());
			}
		}
		return names;
	}
}
