package com.valrera.petpal.core.network.api.v1

import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity
import com.valrera.petpal.core.entity.perception.RequestTeethRetryCreateHealthEntity
import com.valrera.petpal.core.entity.perception.RequestTeethUploadImageNetEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PerceptionV1NetApiBackendTest {
    @Test
    fun submittedInquiryMakesAReportThatOnlyItsOwnerCanPlanFrom() = BackendCalls().use { b ->
        val perception = b.api<PerceptionV1NetApi>()
        b.signIn("13500000000")
        val petId = b.call { b.api<PetV1NetApi>().requestCreatePetV1(RequestCreatePetNetEntity(name = "Dou")) }.data!!.id!!
        val report = b.call {
            perception.teethUploadImageV1(RequestTeethUploadImageNetEntity(petId = petId, imageUrl = "file:///teeth.jpg",
                medicalHistory = "none", lifeStage = "adult"))
        }.data!!
        assertTrue(report.success)

        val plan = b.call { perception.teethRetryCreateHealthV1(RequestTeethRetryCreateHealthEntity(report.reportId!!)) }
        assertEquals(report.reportId, plan.data!!.reportId)

        b.signIn("13500000001")
        assertFalse(b.call { perception.teethRetryCreateHealthV1(RequestTeethRetryCreateHealthEntity(report.reportId!!)) }.isSuccess)
    }
}
