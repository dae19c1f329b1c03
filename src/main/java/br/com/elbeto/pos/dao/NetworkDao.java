/*
 * Access contract for Network records: listing all or those awaiting sync, bulk updates, deletion,
 * and a Completable-returning insert.
 */
package br.com.elbeto.pos.dao;

import br.com.elbeto.pos.entity.Network;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface NetworkDao {
    List<Network> findAll();

    Completable insertAll(Network... networks);

    void updateAll(List<Network> networks);

    List<Network> findNetworksToSync();

    void delete(Network network);
}
