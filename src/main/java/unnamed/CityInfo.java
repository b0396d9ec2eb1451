/*
 * Serializable holder that pairs a city name with its id as filled in by CityDataParser; toString
 * prints both fields.
 */
package unnamed;

import java.io.Serializable;

public final class CityInfo implements Serializable {

    private String id;
    private String cityName;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getCityName() {
        return cityName;
    }

    public final void setCityName(String city_name) {
        this.cityName = city_name;
    }

    @Override
    public final String toString() {
        return "Cityinfo [id=" + id + ", city_name=" + cityName + "]";
    }
}
