// Stand-in for the game (Minecraft 1.20.1): only the builder of an advancement's JSON.
package net.minecraft.advancements;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    public static class Builder {
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        private ResourceLocation parent;
        private AdvancementRewards.Builder rewards;
        private RequirementsStrategy requirements = RequirementsStrategy.f_15979_;

        /** A builder for a recipe's advancement. */
        public static Builder m_285878_() { return new Builder(); }

        /** addCriterion */
        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            criteria.put(name, criterion);
            return this;
        }

        /** parent */
        public Builder m_138396_(ResourceLocation parent) {
            this.parent = parent;
            return this;
        }

        /** rewards */
        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            this.rewards = rewards;
            return this;
        }

        /** requirements */
        public Builder m_138360_(RequirementsStrategy requirements) {
            this.requirements = requirements;
            return this;
        }

        /** The criteria by name. */
        public Map<String, CriterionTriggerInstance> m_138405_() { return criteria; }

        /** The advancement as JSON. */
        public JsonObject m_138400_() {
            // Only parent, criteria, requirements and rewards are written here; the game's builder
            // also writes a sends_telemetry_event flag.
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            JsonObject criteriaJson = new JsonObject();
            criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.toJson()));
            json.add("criteria", criteriaJson);
            json.add("requirements", new Gson().toJsonTree(requirements.createRequirements(criteria.keySet())));
            if (rewards != null) json.add("rewards", rewards.toJson());
            return json;
        }
    }
}
