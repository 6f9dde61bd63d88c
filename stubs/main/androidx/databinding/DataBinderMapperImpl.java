// Stand-in for the androidx.databinding runtime (not served as a package here): the mapper glue the build generates.
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks: the app's generated mapper and its dependencies. The build would name the app's
 * mapper in code; here it is loaded by name, as it may not be compiled yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.fenlaren.fenlaren.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            // no app mapper: no binding layouts; a missing dependency mapper: the ones added so far answer
        }
    }
}
