package androidx.databinding;

/**
 * App-level mapper: merges the app's mapper with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Only the app module's mapper is added; the merged mapper collects that mapper's dependencies
   * through it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.dalvono.xiuseplayer.DataBinderMapperImpl());
  }
}
