package usecase

/**
 * Handed to the scan view models beside the camera scanner; none of them calls it yet.
 */
class ParsingQRCodeFromImageUriUseCase
