/*
 * Keeps event parameters whose values are allowed by per-key rules and removes the other ruled
 * keys from a Bundle. loadRules fills two maps from a JSON array, one of regex patterns and one of
 * case-insensitive exact values. stripFilteredKeys then checks each bundle key against both maps.
 * Keys with no rule in either map are left untouched. The maps live in the companion, so every
 * caller shares them, and stripping only runs while enabled is true.
 */
package app.filter

import android.os.Bundle
import java.util.Locale
import org.json.JSONArray
import app.util.ListUtils
import app.safety.ExceptionReporter

class EventParamFilter {
    companion object {
        /**
         * Gates stripping, and loadRules only adds rules while this is false.
         */
        var enabled = false
        val instance = EventParamFilter()
        private val regexRules = HashMap<String, HashSet<String>?>()
        private val exactRules = HashMap<String, HashSet<String>?>()
        @JvmStatic
        fun stripFilteredKeys(bundle: Bundle?) {
            if (ExceptionReporter.shouldSkip(EventParamFilter::class.java) || !enabled || bundle == null) return
            try {
                val keysForRemove = ArrayList<String>()
                for (key in bundle.keySet()) {
                    // Values are compared in their string form, so the number 5 becomes "5" and a
                    // null value becomes "null".
                    val eventParamValue = "${bundle[key]}"
                    val hasRegexRulesForKey = regexRules[key] != null
                    val hasExactRulesForKey = exactRules[key] != null
                    if (!hasRegexRulesForKey && !hasExactRulesForKey)
                        continue
                    // Regex.matches must cover the whole value, and an invalid pattern throws
                    // here; the error is reported and the regex check counts as not matched.
                    val matchesRegexRules = !ExceptionReporter.shouldSkip(instance) && try {
                        regexRules[key].let {
                            it != null && it.firstOrNull {
                                Regex(it).matches(eventParamValue)
                            } != null
                        }
                    } catch (e: Throwable) {
                        ExceptionReporter.report(e, instance)
                        false
                    }
                    val matchesExactRules = !ExceptionReporter.shouldSkip(instance) && try {
                        exactRules[key].let {
                            it != null && it.firstOrNull {
                                // Both sides are lowercased with the root locale, so a value "ABC"
                                // matches a rule "abc".
                                it.lowercase(Locale.ROOT) == eventParamValue.lowercase(
                                    Locale.ROOT
                                )
                            } != null
                        }
                    } catch (e: Throwable) {
                        ExceptionReporter.report(e, instance)
                        false
                    }
                    // A key is dropped only when it has rules and its value fits none of them, so
                    // the rules act as allowed values.
                    if (!matchesRegexRules && !matchesExactRules)
                        keysForRemove.add(key)
                }
                // Removal waits until after the scan so the bundle's key set isn't changed while
                // it is being iterated.
                for (key in keysForRemove) {
                    bundle.remove(key)
                }
            } catch (e: Throwable) {
                ExceptionReporter.report(e, EventParamFilter::class.java)
            }
        }
    }

    /**
     * Expects objects with "key" and a "value" array whose entries hold require_exact_match and
     * potential_matches. Patterns for the same key accumulate across entries and across calls.
     */
    fun loadRules(rules: JSONArray?) {
        if (ExceptionReporter.shouldSkip(this) || rules == null) return
        try {
            if (!enabled) {
                val rulesCount = rules.length()
                for (i in 0 until rulesCount) {
                    val rule = rules.getJSONObject(i)
                    val keyName = rule.getString("key") ?: continue
                    // Rules with an empty key name are skipped.
                    if (keyName.isEmpty())
                        continue
                    try {
                        val potentialParamValues = rule.getJSONArray("value");
                        for (j in 0 until potentialParamValues.length()) {
                            val isExactMatch =
                                potentialParamValues.getJSONObject(j).getBoolean("require_exact_match")
                            val paramValuePatterns =
                                potentialParamValues.getJSONObject(j).getJSONArray("potential_matches")
                            var patterns: HashSet<String>? = null
                            if (!ExceptionReporter.shouldSkip(this)) {
                                try {
                                    // A matches array that fails to convert leaves an empty set,
                                    // so the key has rules but accepts no value.
                                    patterns = try {
                                        ListUtils.jsonArrayToSet(paramValuePatterns) ?: HashSet()
                                    } catch (e: Exception) {
                                        HashSet()
                                    }
                                } catch (e: Throwable) {
                                    ExceptionReporter.report(e, this)
                                }
                            }
                            // For example, two entries for key "k", a regex one with ["a.*"] and
                            // an exact one with ["b"], put "a.*" in regexRules and "b" in
                            // exactRules under the same key.
                            val ruleSet = if (isExactMatch) exactRules else regexRules
                            val existingPatternsSet = ruleSet[keyName]
                            if (existingPatternsSet != null) {
                                // A missing pattern set fails here and drops all rules for the key
                                existingPatternsSet.addAll(patterns!!)
                                patterns = existingPatternsSet
                            }
                            ruleSet[keyName] = patterns
                        }
                    } catch (ex: Exception) {
                        // Any failure while reading a rule's entries discards everything gathered
                        // for that key in both maps, including rules from earlier loads.
                        exactRules.remove(keyName)
                        regexRules.remove(keyName)
                    }
                }
            }
        } catch (e: Throwable) {
            ExceptionReporter.report(e, this)
        }
    }
}
