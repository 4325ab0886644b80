// Stand-in for the copy of Gson that the HuoSdk game SDK carries: it hands on to Gson's JsonObject.
package com.huosdk.gson;

public class JsonObject {
    private final com.google.gson.JsonObject json = new com.google.gson.JsonObject();

    public void addProperty(String property, Number value) {
        json.addProperty(property, value);
    }

    public void addProperty(String property, String value) {
        json.addProperty(property, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
