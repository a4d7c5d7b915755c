package camera.impl

import java.util.Collections

class SurfaceCombination {
    private val surfaceConfigs: MutableList<SurfaceConfig> = ArrayList()

    constructor()

    constructor(vararg surfaceConfigs: SurfaceConfig) {
        Collections.addAll<SurfaceConfig>(this.surfaceConfigs, *surfaceConfigs)
    }

    val surfaceConfigList: List<SurfaceConfig>
        /**
         * Gets the list of [SurfaceConfig] to define this surface combination.
         *
         * @return list of [SurfaceConfig].
         */
        get() = surfaceConfigs

    /**
     * Adds the [SurfaceConfig] to the list of SurfaceConfig.
     *
     * @param surfaceConfig the surfaceConfig to add to the list.
     */
    fun addSurfaceConfig(surfaceConfig: SurfaceConfig) {
        surfaceConfigs.add(surfaceConfig)
    }

    /**
     * Returns this combination's [SurfaceConfig]s reordered so that each one supports the input
     * [SurfaceConfig] at the same position. Returns an empty list for empty input and `null` if
     * no such order is found.
     */
    fun findMatchingPermutation(
        surfaceConfigs: List<SurfaceConfig>
    ): List<SurfaceConfig>? {
        // Copy of the input so that each position can be replaced by the matching config from this
        // combination, keeping the caller's order.
        val orderFixedSurfaceConfigList: MutableList<SurfaceConfig> = ArrayList(surfaceConfigs)
        if (surfaceConfigs.isEmpty()) {
            return orderFixedSurfaceConfigList
        }

        // Each requested config needs its own config from this combination, so there cannot be
        // more requested configs than this combination holds.
        if (surfaceConfigs.size > surfaceConfigList.size) {
            return null
        }

        // Creates every ordering of the indices of surfaceConfigList.
        val permutations: ArrayList<IntArray?> = ArrayList()

        // Creates int array to generate permutation list.
        val permutation = IntArray(surfaceConfigList.size)

        // Produces every ordering of the indices, n! in all: 3 configs give 6 orderings.
        generatePermutations(permutations, surfaceConfigList.size, permutation, 0)

        for (indices in permutations) {
            var match = true
            for (i in surfaceConfigList.indices) {
                if (indices!![i] >= surfaceConfigs.size) {
                    continue
                }

                val newChecked = surfaceConfigList[i]
                val toCheck = surfaceConfigs[indices[i]]
                // A candidate fits when its size id is at least the requested one, its type is
                // equal, and the implementation modes are equal or either one is DEFAULT.
                match = match and ((toCheck.configSize.id <= newChecked.configSize
                    .id) && (toCheck.configType
                    == newChecked.configType) && (newChecked.implementationMode == ImplementationMode.DEFAULT
                        || toCheck.implementationMode == ImplementationMode.DEFAULT
                        || toCheck.implementationMode == newChecked.implementationMode))
                // Once match is false it stays false, so a failing ordering stops writing slots.
                // It may leave earlier slots overwritten, but a matching ordering writes every
                // slot, so no stale entry survives.
                if (match) {
                    orderFixedSurfaceConfigList[indices[i]] = surfaceConfigList[i]
                }
            }
            if (match) {
                return orderFixedSurfaceConfigList.toList().requireNoNulls()
            }
        }
        return null
    }

    companion object {
        /**
         * Adds to [outputArray] a copy of [result] for every way of filling the positions from
         * [group] onward with distinct values from 0 until [inputSize] that are not used yet.
         */
        @JvmStatic
        fun generatePermutations(
            outputArray: ArrayList<IntArray?>,
            inputSize: Int,
            result: IntArray,
            group: Int
        ) {
            if (group >= result.size) {
                // Copy it, otherwise later changes to the `result` IntArray would show up here.
                val resultClone = result.clone()
                outputArray.add(resultClone)
                return
            }
            // With inputSize 3 this yields [0,1,2], [0,2,1], [1,0,2], [1,2,0], [2,0,1], [2,1,0] in
            // that order.
            for (i in 0..<inputSize) {
                var exist = false
                // Only positions before group are checked, because later ones still hold values
                // from earlier branches.
                for (j in 0..<group) {
                    if (i == result[j]) {
                        exist = true
                        break
                    }
                }
                if (!exist) {
                    result[group] = i
                    generatePermutations(outputArray, inputSize, result, (group + 1))
                }
            }
        }
    }
}
