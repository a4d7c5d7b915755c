package com.welranex.vinden.common.network.models
