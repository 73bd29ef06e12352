// Stand-in for the game (Minecraft 1.20.1): a trigger id and its conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * A class holding raw JSON conditions here, where the game has an interface.
 */
public class CriterionTriggerInstance {
    private final ResourceLocation trigger;
    private final JsonObject conditions;

    public CriterionTriggerInstance(ResourceLocation trigger, JsonObject conditions) {
        this.trigger = trigger;
        this.conditions = conditions;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger.toString());
        json.add("conditions", conditions);
        return json;
    }
}
