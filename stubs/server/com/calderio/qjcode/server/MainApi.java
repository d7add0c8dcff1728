package com.calderio.qjcode.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;

import static com.calderio.qjcode.server.Server.fail;
import static com.calderio.qjcode.server.Server.json;
import static com.calderio.qjcode.server.Server.ok;

/**
 * The main screen's endpoints: the menu resources, the home page's ads, the company, the
 * value-added types and the app version.
 */
class MainApi {

    static void add(Server s) {
        // The children of the company's resource with that code
        s.on("POST api/mobileResourceDomain/getResource", q -> {
            JsonObject found = null;
            for (JsonObject root : s.rows("resources", q)) {
                found = found == null ? find(root, q.s("resCode")) : found;
            }
            return ok(found == null ? new JsonArray() : node(found).get("children"));
        });
        s.on("POST api/main/getMainresource", q -> ok(json("ad", s.rows("ads", q))));
        s.on("POST api/companyInfo/curentInfo", q -> s.rows("domains", q).isEmpty()
                ? fail("未找到所选公司") : ok(s.rows("domains", q).get(0)));
        s.on("POST api/otherBusiness/appreciationTypeList", q -> ok(s.rows("appreciationTypes", q)));
        // The newest version of the app of that type
        s.on("POST api/waterApp/getWaterAppInfo", q -> s.rows("appVersions").stream()
                .filter(v -> v.get("type").getAsString().equals(q.s("type")))
                .max(Comparator.comparingInt(v -> v.get("versionCode").getAsInt()))
                .map(v -> (Object) ok(v)).orElse(fail("暂无版本信息")));
    }

    private static JsonObject find(JsonObject node, String resCode) {
        if (node.get("resCode").getAsString().equals(resCode)) {
            return node;
        }
        JsonObject found = null;
        if (node.has("children")) {
            for (int i = 0; i < node.getAsJsonArray("children").size() && found == null; i++) {
                found = find(node.getAsJsonArray("children").get(i).getAsJsonObject(), resCode);
            }
        }
        return found;
    }

    /**
     * A resource in the fields of ResourceModel, ViewResourceModel and ViewHeaderModel alike.
     */
    private static JsonObject node(JsonObject resource) {
        JsonObject o = resource.deepCopy();
        JsonArray children = new JsonArray();
        if (resource.has("children")) {
            resource.getAsJsonArray("children").forEach(c -> children.add(node(c.getAsJsonObject())));
        }
        o.add("children", children);
        o.add("resChildren", children);
        o.add("resName", resource.get("name"));
        return o;
    }
}
