/*
 * Turns a JSON string into a map from each member name of one chosen sub-object to a list of
 * CityInfo entries. The sub-object named by key must hold arrays of [name, id] pairs. For example,
 * {"p":{"c1":[["A","101"],["B","102"]]}} with key "p" gives {"c1": [A/101, B/102]}. Each parsed id
 * is also appended to a private list that persists across calls.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CityDataParser {
   /**
    * Grows with every parseCityMap call and is never cleared here, so parsing the same data twice
    * lists each id twice.
    */
   private ArrayList<String> cityIdList = new ArrayList<String>();
   /**
    * The method's local variable of the same name shadows this field, so parseCityMap leaves it
    * untouched.
    */
   public ArrayList<CityInfo> cityList = new ArrayList<CityInfo>();


   public final HashMap<String, ArrayList<CityInfo>> parseCityMap(String json, String key) {
      HashMap<String, ArrayList<CityInfo>> cityinfos = new HashMap<String, ArrayList<CityInfo>>();
      JsonParser parser = new JsonParser();
      JsonObject json_rootObj = parser.parse(json).getAsJsonObject();
      JsonObject json_source = json_rootObj.getAsJsonObject(key);
      Iterator<Map.Entry<String, JsonElement>> asset_it = json_source.entrySet().iterator();
      while (asset_it.hasNext()) {
         Map.Entry<String, JsonElement> entry = asset_it.next();
         ArrayList<CityInfo> cityList = new ArrayList<CityInfo>();
         JsonArray cityArray = entry.getValue().getAsJsonArray();
         for (int i = 0; i < cityArray.size(); i++) {
            CityInfo cityinfo = new CityInfo();
            // Element 0 of each inner array is read as the name and element 1 as the id.
            cityinfo.setCityName(cityArray.get(i).getAsJsonArray().get(0).getAsString());
            cityinfo.setId(cityArray.get(i).getAsJsonArray().get(1).getAsString());
            cityIdList.add(cityArray.get(i).getAsJsonArray().get(1).getAsString());
            cityList.add(cityinfo);
         }
         cityinfos.put(entry.getKey(), cityList);
      }
      return cityinfos;
   }
}
