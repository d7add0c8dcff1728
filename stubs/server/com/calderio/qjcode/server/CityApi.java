package com.calderio.qjcode.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * The cities and their companies (domains) to choose from, and the chosen company's service sites.
 */
class CityApi {

    static void add(Server s) {
        // Each city with its companies, in the fields of HotCityModel and CityAndDomainBean alike
        s.on("POST api/main/getHotCity", q -> {
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            for (JsonObject d : s.rows("domains")) {
                JsonObject city = cities.computeIfAbsent(d.get("areaCode").getAsString(), code -> json("areaCode", code,
                        "areaName", d.get("cityName"), "cityName", d.get("cityName"), "domainList", new JsonArray()));
                city.getAsJsonArray("domainList").add(json("id", d.get("domainId"), "name", d.get("name")));
            }
            return ok(cities.values());
        });
        // The companies of the city with that area code, of every city when it is empty (DomainModel)
        s.on("GET api/main/getDomainList", q -> ok(s.rows("domains").stream()
                .filter(d -> q.s("areaCode").isEmpty() || d.get("areaCode").getAsString().equals(q.s("areaCode")))
                .map(d -> json("domainId", d.get("domainId"), "compName", d.get("name"),
                        "areaName", d.get("cityName"), "areaCode", d.get("areaCode")))
                .collect(Collectors.toList())));
        s.on("POST api/serviceSites/site-list", q -> ok(s.rows("serviceSites", q)));
    }
}
