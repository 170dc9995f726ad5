package com.ibm.ivj.eab.mapper;

import java.util.Enumeration;

/**
 * Maps a record to the business objects it holds, and the business objects back to the record.
 */
public interface IMapper {
  public Enumeration mapToOutputBeans(Object output);
  public void mapFromOutputBeans(Object input);
}
