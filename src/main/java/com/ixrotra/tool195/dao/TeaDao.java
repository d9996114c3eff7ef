package com.ixrotra.tool195.dao;

import com.ixrotra.tool195.entitys.TeaEntity;

import java.util.List;

/**
 * Implemented by the checked-in TeaDao_Impl; no Room annotations, so Room generates no second one.
 */
public interface TeaDao {

    long count();

    List<TeaEntity> getAll();

    void delete(TeaEntity... t);

    void insert(TeaEntity... t);

    void update(TeaEntity... t);

    void delete(List<TeaEntity> list);

    void insert(List<TeaEntity> list);

    void update(List<TeaEntity> list);
}
