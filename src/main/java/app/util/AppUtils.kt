/*
 * Maps small integer codes to fixed labels or keys, folds integers into hash-like sums and
 * products, builds strings through StringBuilder, and fills collections or styles a view. The
 * object holds no state, so each method depends only on its arguments and calls may come in any
 * order. The code mappers differ on unknown input: the two label lookups return the text "null",
 * while the key lookups and isFinalState throw NullPointerException.
 */
package app.util

import android.util.Log
import android.util.SparseArray
import android.widget.TextView
import androidx.datastore.preferences.protobuf.t_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity
import databinding.ContentViewBinding
import java.util.Collections
import java.util.HashSet

object AppUtils {

    fun getChangeTypeLabel(type: Int): String = when (type) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }

    fun getContentTypeLabel(type: Int): String = when (type) {
        1 -> "TEXT"
        2 -> "BINARY"
        else -> "null"
    }

    /**
     * Codes 1 to 3 give false and 4 or 5 give true; 0, a negative number or anything above 5
     * throws.
     */
    fun isFinalState(state: Int): Boolean = when (state) {
        1, 2, 3 -> false
        4, 5 -> true
        else -> throw NullPointerException()
    }

    fun getDataProcessingKey(type: Int): String = when (type) {
        1 -> "data_processing_options"
        2 -> "data_processing_options_country"
        3 -> "data_processing_options_state"
        else -> throw NullPointerException()
    }

    fun getEventParamKey(type: Int): String = when (type) {
        1 -> "event"
        2 -> "action_source"
        3 -> "app"
        4 -> "MobileAppInstall"
        5 -> "install_timestamp"
        else -> throw NullPointerException()
    }

    fun getConfigKey(type: Int): String = when (type) {
        1 -> "endpoint"
        2 -> "is_enabled"
        3 -> "dataset_id"
        4 -> "access_key"
        else -> throw NullPointerException()
    }

    /**
     * The product is computed first and then truncated by integer division, so (7, 3, 2, 1) gives
     * 21 / 2 = 10, plus 1 = 11. A product past Int range wraps before dividing, and c = 0 throws
     * ArithmeticException.
     */
    fun scaleAndOffset(a: Int, b: Int, c: Int, offset: Int): Int = a * b / c + offset

    fun combineDoubleHash(value: Double, seed: Int, factor: Int): Int {
        return (value.hashCode() + seed) * factor
    }

    /**
     * An Int's hashCode is the value itself, so (5, 2, 31) gives (5 + 2) * 31 = 217.
     */
    fun combineIntHash(value: Int, seed: Int, factor: Int): Int {
        return (value.hashCode() + seed) * factor
    }

    fun hashFourInts(a: Int, b: Int, c: Int, d: Int): Int {
        return t_2.j(a) + b + c + d
    }

    fun combineStringHash(value: Int, factor: Int, s: String): Int {
        return (s.hashCode() + value) * factor
    }

    /**
     * The parts are joined as s, a, s1, b, so (3, 4, "x", "-") gives "x3-4".
     */
    fun buildKeyString(a: Int, b: Int, s: String, s1: String): String {
        return StringBuilder(s).append(a).append(s1).append(b).toString()
    }

    /**
     * Like the other builder helpers here, this appends to the caller's builder and returns all of
     * its contents, so any text already in the builder is part of the result.
     */
    fun appendViewTag(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.C())
        return builder.toString()
    }

    fun appendClassName(c: Class<*>, builder: StringBuilder, s: String): String {
        builder.append(c.name)
        builder.append(s)
        return builder.toString()
    }

    fun buildFragmentLabel(s: String, fragment: Fragment, s1: String): String {
        return StringBuilder(s).append(fragment).append(s1).toString()
    }

    fun concatStrings(s: String, s1: String): String {
        return StringBuilder(s).append(s1).toString()
    }

    fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    fun appendLongAndString(builder: StringBuilder, value: Long, s: String): String {
        builder.append(value)
        builder.append(s)
        return builder.toString()
    }

    fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
        builder.append(s)
        builder.append(c)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, s: String, s1: String): String {
        builder.append(s)
        builder.append(s1)
        return builder.toString()
    }

    /**
     * copyOf truncates the arguments to count or pads them with nulls, so format placeholders past
     * the real arguments are filled with null; a negative count throws.
     */
    fun formatArgs(args: Array<Any?>, count: Int, format: String, s1: String): String =
        String.format(format, *args.copyOf(count))

    fun concatThreeStrings(s: String, s1: String, s2: String): StringBuilder =
        StringBuilder(s).append(s1).append(s2)

    /**
     * The color is applied to the given view before the activity's binding is returned.
     */
    fun applyTextColorAndGetBinding(activity: TransferBalanceActivity, colorRes: Int, view: TextView): ContentViewBinding {
        view.setTextColor(activity.resources.getColor(colorRes))
        return activity.binding
    }

    fun appendClassNameTo(c: Class<*>, builder: StringBuilder, s: String) {
        builder.append(c.name)
        builder.append(s)
    }

    fun throwIfNotNull(o: Any?) {
        if (o != null) throw ClassCastException()
    }

    /**
     * If key1 equals key2, the second put overwrites the first and only s1's list is kept.
     */
    fun putSingletonLists(s: String, array: SparseArray<List<String>>, key1: Int, s1: String, key2: Int) {
        array.put(key1, Collections.singletonList(s))
        array.put(key2, Collections.singletonList(s1))
    }

    /**
     * Equal strings are stored once, so the set grows by at most four.
     */
    fun addAllToSet(set: HashSet<String>, s: String, s1: String, s2: String, s3: String) {
        set.add(s)
        set.add(s1)
        set.add(s2)
        set.add(s3)
    }

    fun hashThreeInts(a: Int, b: Int, c: Int): Int {
        return t_2.i(a) + b + c
    }
}
