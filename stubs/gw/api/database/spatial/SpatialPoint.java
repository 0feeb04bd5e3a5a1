// Stand-in for the host platform: a point on a map (a type only).
package gw.api.database.spatial;

public class SpatialPoint {
}
