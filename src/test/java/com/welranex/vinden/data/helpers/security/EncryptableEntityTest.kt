package com.welranex.vinden.data.helpers.security

import com.welranex.vinden.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A user is stored encrypted under its own key pair, which the secure store keeps for the next read. */
@RunWith(RobolectricTestRunner::class)
class EncryptableEntityTest {
    @Test
    fun sensitiveFieldsRoundTripThroughTheStoredKeyPair() {
        val context = RuntimeEnvironment.getApplication()
        val user = User().apply { userId = "u1"; name = "Ana"; email = "ana@example.com"; photoProfileUrl = "p.png" }

        val stored = user.encryptEntity(context, "u1")
        assertNotEquals("Ana", stored.name)
        assertEquals("p.png", stored.photoProfileUrl)
        assertEquals("Ana", user.name)

        // A later read builds a new key manager, which must load the same pair from the store.
        val read = stored.decryptEntity(context, "u1")
        assertEquals("Ana", read.name)
        assertEquals("ana@example.com", read.email)
    }
}
