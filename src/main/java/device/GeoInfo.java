package device;

/**
 * The device location the app handed to AppLog, and the coordinate system it is in.
 */
public class GeoInfo {
    public double longitude;
    public double latitude;
    public String coordinateSystem;

    public GeoInfo(double longitude, double latitude, String coordinateSystem) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.coordinateSystem = coordinateSystem;
    }
}
