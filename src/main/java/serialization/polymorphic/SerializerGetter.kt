/*
 * Acts as a zero-argument lambda that returns list[0].b(). invoke delegates to resolveFirst, and
 * kind does not change the outcome. An empty list throws IndexOutOfBoundsException.
 */
package serialization.polymorphic

import kotlin.jvm.internal.Lambda

// Every kind resolves the value from the first element of the list.
class SerializerGetter(private val list:List<ma.o_2>, private val kind: Int) : Lambda<ma.d_2>(0), () -> ma.d_2 {

    /**
     * All three branches make the same call, so any kind value works.
     */
    fun resolveFirst():ma.d_2{
            return when(kind){
                0 ->{
                    list[0].b()
                }
                1->{
                    list[0].b()
                }
                else->{
                    list[0].b()
                }
            }
    }

    override fun invoke():ma.d_2{
            return when(kind){
                0 ->{
                    resolveFirst()
                }
                1->{
                    resolveFirst()
                }
                else->{
                    resolveFirst()
                }
            }
    }
}
