// Invented name for the quiz cards' onError lambda (AnswerCard): a face on image.ImageCallback.
package image

class ImageRequestConfig(url: String, kind: Int) : ImageCallback(url, kind)
