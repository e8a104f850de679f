// Invented name for the quiz cards' onError lambda (QuestionCard2): a face on image.ImageCallback.
package imageloading

class ImageCallback(url: String, kind: Int) : image.ImageCallback(url, kind)
