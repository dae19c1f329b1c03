/*
 * Declares the database object through which the app reaches its local tables. Each abstract
 * getter returns the data-access object for one group of tables, such as cashiers, orders,
 * cashless records, stock or messages. The migration classes alongside it carry a stored schema
 * forward from older versions.
 */
package br.com.elbeto.pos.configurations;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

import br.com.elbeto.pos.dao.BatteryDao;
import br.com.elbeto.pos.dao.CashierDao;
import br.com.elbeto.pos.dao.CashlessDao;
import br.com.elbeto.pos.dao.CashlessTransactionDao;
import br.com.elbeto.pos.dao.ConfigurationDao;
import br.com.elbeto.pos.dao.DeviceConfigurationDao;
import br.com.elbeto.pos.dao.LocalStockDao;
import br.com.elbeto.pos.dao.MessageDao;
import br.com.elbeto.pos.dao.NetworkDao;
import br.com.elbeto.pos.dao.OrderDao;
import br.com.elbeto.pos.dao.ReturnedProductsDao;
import br.com.elbeto.pos.dao.SynchronizationItemDao;

/**
 * Because the class is abstract, a concrete subclass must supply every getter. As an
 * AutoMigrationSpec it keeps the default post-migration hook and adds no step of its own.
 */
public abstract class ElbetoDatabase extends RoomDatabase implements AutoMigrationSpec {
    public abstract CashierDao cashierDao();
    public abstract ConfigurationDao configurationDao();
    public abstract BatteryDao batteryDao();
    public abstract NetworkDao networkDao();
    public abstract DeviceConfigurationDao deviceConfigurationDao();
    public abstract CashlessTransactionDao cashlessTransactionDao();
    public abstract CashlessDao cashlessDao();
    public abstract ReturnedProductsDao returnedProductsDao();
    public abstract SynchronizationItemDao synchronizationItemDao();
    public abstract OrderDao orderDao();
    public abstract LocalStockDao localStockDao();
    public abstract MessageDao messageDao();

}
