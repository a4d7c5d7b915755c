/*
 * Keeps decoder entries grouped into named buckets, plus an ordered list of bucket names that sets
 * the search order. getOrAddBucket creates a bucket on first use and appends its name to the end
 * of the order. getDecodersFor walks the buckets in that order to collect matching resource
 * classes, and setBucketPriorityList reorders the names. All three methods lock the same instance,
 * so the order list and the map change together.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BucketRegistry {
    public final ArrayList bucketPriorityList = new ArrayList();
    public final HashMap buckets = new HashMap();

    public BucketRegistry() {
    }

    public final synchronized List getOrAddBucket(String bucketName) {
        if (!bucketPriorityList.contains(bucketName)) {
            // Mark this bucket according to the priority list.
            bucketPriorityList.add(bucketName);
        }

        // A name can already be in the order before its list exists, for instance after
        // setBucketPriorityList, so the list is created lazily here.
        List bucket = (List) buckets.get(bucketName);
        if (bucket == null) {
            bucket = new ArrayList();
            buckets.put(bucketName, bucket);
        }

        return bucket;
    }

    public final synchronized ArrayList getDecodersFor(Class dataClass,
                                                            Class resourceClass) {
        ArrayList filtered = new ArrayList();
        // Results follow bucket priority, then insertion order within a bucket; a name with no
        // list is skipped.
        for (String bucket : (ArrayList<String>) bucketPriorityList) {
            List entries = (List) buckets.get(bucket);
            if (entries == null) {
                continue;
            }

            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                // An entry matches when its data class accepts the requested one and its resource
                // class is a subtype of the requested one. For example, an entry (Object, String)
                // matches a request for (Integer, CharSequence).
                if (entry.dataClass.isAssignableFrom(dataClass)
                        && resourceClass.isAssignableFrom(entry.resourceClass)) {
                    // Duplicate resource classes are dropped, so each keeps the position of its
                    // first match.
                    if (!filtered.contains(entry.resourceClass)) {
                        filtered.add(entry.resourceClass);
                    }
                }
            }
        }

        return filtered;
    }

    public synchronized void setBucketPriorityList(List<String> bucketPriorityList) {
        // A snapshot is taken before clearing so that names absent from the new list are not lost.
        List previousBucketPriorityList = new ArrayList(this.bucketPriorityList);

        this.bucketPriorityList.clear();

        for (String bucket : bucketPriorityList) {
            this.bucketPriorityList.add(bucket);
        }

        // Buckets missing from the new list keep their previous order after it.
        for (String bucket : (List<String>) previousBucketPriorityList) {
            // For example, old order [a, b, c] with new list [c] becomes [c, a, b].
            if (!bucketPriorityList.contains(bucket)) {
                this.bucketPriorityList.add(bucket);
            }
        }
    }
}
