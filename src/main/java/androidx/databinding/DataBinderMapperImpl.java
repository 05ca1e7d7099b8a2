// Generated-style app mapper, written by hand: DataBindingUtil loads androidx.databinding.DataBinderMapperImpl,
// which the data-binding compiler makes for each app to merge the app's own mapper in.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private constructor; the app mapper added here is the only one this merged mapper
   * consults.
   */
  DataBinderMapperImpl() {
    addMapper(new com.sytano.morphmodmutantevol.DataBinderMapperImpl());
  }
}
