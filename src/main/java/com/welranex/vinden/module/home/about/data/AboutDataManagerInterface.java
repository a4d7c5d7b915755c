/*
 * Contract for fetching the single stored Version the about screen shows.
 */
package com.welranex.vinden.module.home.about.data;

import com.welranex.vinden.data.model.Version;

public interface AboutDataManagerInterface {
    Version getVersion();
}
