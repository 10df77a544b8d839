/*
 * Builds request URLs by joining one fixed host with an endpoint path, so QUERY yields the host
 * followed by /api/client/query; getVersion returns a constant.
 */
package gamecode.client;

public class ApiUrls {

    private static final String host  = "https://api.example";

    public enum Endpoint{
        QUERY("/api/client/query"),
        ACTIVATE("/api/client/use");

        private final String name;

        Endpoint(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }
    }

    public static String getUrl(Endpoint endpoint) {
        return host+endpoint.getName();
    }

    public static String getVersion(){
        return "2.0";
    }
}
