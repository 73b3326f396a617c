/*
 * Stores a name and a description from the constructor, and both getters assert them non-null.
 */
package pythagoras.pythagoras17

class MathSubject
    (name: String, des: String) {
    var name: String?=null
    var des: String?=null

    init {//=constructeur
        this.name  = name
        this.des = des
    }

    fun getPostName(): String //Getter
    {
        return name!!
    }

    fun getPostDes(): String {
        return des!!
    }
}
