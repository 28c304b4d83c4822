package com.valrera.petpal.activity

open class Base59LoginStateActivity : Base57GroupInfoCacheActivity() {
    // Returns true if a current pet exists; otherwise offers to create one and returns false.
    suspend fun hasPet(): Boolean {
        return if (petViewModel.obtainCurrentPetId() != null) {
            true
        } else {
            if (showCreatePetDialog()) {
                toCreatePetActivity()
            }
            // False even when the create-pet screen was opened, since no pet exists yet.
            false
        }
    }

}
