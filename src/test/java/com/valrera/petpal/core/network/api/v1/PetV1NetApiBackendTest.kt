package com.valrera.petpal.core.network.api.v1

import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity
import com.valrera.petpal.core.entity.pet.RequestDeletePetNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetNetEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PetV1NetApiBackendTest {
    @Test
    fun createdPetIsListedReadBackAndDeletedPerUser() = BackendCalls().use { b ->
        val pets = b.api<PetV1NetApi>()
        assertFalse(b.call { pets.requestPetListV1() }.isSuccess)

        b.signIn("13700000000")
        val id = b.call { pets.requestCreatePetV1(RequestCreatePetNetEntity(name = "Mimi", sex = 1, weight = 4.5f)) }.data!!.id!!
        assertEquals(listOf("Mimi"), b.call { pets.requestPetListV1() }.data!!.map { it.name })
        val pet = b.call { pets.requestPetDetailsV1(RequestPetNetEntity(id)) }.data!!
        assertEquals(1, pet.sex)
        assertEquals(4.5f, pet.weight)

        b.signIn("13700000001")
        assertTrue(b.call { pets.requestPetListV1() }.data!!.isEmpty())

        b.signIn("13700000000")
        assertTrue(b.call { pets.requestDeletePetV1(RequestDeletePetNetEntity(id)) }.isSuccess)
        assertTrue(b.call { pets.requestPetListV1() }.data!!.isEmpty())
    }
}
