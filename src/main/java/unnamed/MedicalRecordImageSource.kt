package unnamed

/**
 * Where the latest medical-record images came from (AgentUIViewModel.medicalRecordImageSource).
 */
enum class MedicalRecordImageSource {
    CAMERA,
    ALBUM,
}

/** Name the Agent16/Agent18 screens use for the same source. */
typealias ImagePickSource = MedicalRecordImageSource

/** Name the Agent16/Agent18 screens use for the same source. */
typealias ImageSource = MedicalRecordImageSource
